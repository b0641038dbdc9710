// Stand-in for Firebase Authentication (not served here; it needs Google's servers): accounts kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseException("No account with this email and password"));
        }
        return signIn(email);
    }

    /**
     * No password or email check here, unlike Firebase, which fails a password under six
     * characters with a weak-password error.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseException("An account with this email already exists"));
        }
        passwords.put(email, password);
        return signIn(email);
    }

    public void signOut() {
        currentUser = null;
    }

    // the returned Task is complete; its listeners run on the main thread
    private Task<AuthResult> signIn(String email) {
        currentUser = new FirebaseUser(email);
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }
}
