// Stand-in for Firebase Realtime Database's query (not served here; it needs Google's servers):
// the children of one location of the in-memory tree, in key order or, after orderByValue(), in value order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final boolean byValue;

    Query(FirebaseDatabase database, List<String> path, boolean byValue) {
        this.database = database;
        this.path = path;
        this.byValue = byValue;
    }

    public Query orderByValue() {
        return new Query(database, path, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, listener, null);
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, null, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener, null);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, null, listener);
    }

    // keys in this query's order: by key, or by value (booleans, numbers, strings, then objects; ties by key)
    List<String> orderedKeys(final Map<String, Object> children) {
        List<String> keys = new ArrayList<>(children.keySet());
        Collections.sort(keys);
        if (byValue) {
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    Object x = children.get(a);
                    Object y = children.get(b);
                    int rank = rank(x) - rank(y);
                    if (rank != 0 || x instanceof Map) {
                        return rank;
                    }
                    if (x instanceof Number) {
                        return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                    }
                    return ((Comparable) x).compareTo(y);
                }
            });
        }
        return keys;
    }

    private static int rank(Object value) {
        return value instanceof Boolean ? 0 : value instanceof Number ? 1 : value instanceof String ? 2 : 3;
    }
}
