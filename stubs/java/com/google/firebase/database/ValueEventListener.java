// Stand-in for Firebase Realtime Database's value listener (not served here; it needs Google's servers).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
