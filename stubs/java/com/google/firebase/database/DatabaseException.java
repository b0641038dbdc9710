// Stand-in for Firebase Realtime Database's exception (not served here; it needs Google's servers).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
