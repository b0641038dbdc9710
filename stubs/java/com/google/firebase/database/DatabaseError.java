// Stand-in for Firebase Realtime Database's error (not served here; it needs Google's servers).
// The in-memory tree never cancels a listener; firebase-ui-database's adapter names this type.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
