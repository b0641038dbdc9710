// Stand-in for Firebase Authentication's sign-in result (not served here; it needs Google's servers).
package com.google.firebase.auth;

public interface AuthResult {
}
