// Stand-in for Firebase Realtime Database (not served here; it needs Google's servers): an in-memory tree
// of maps, strings, numbers and booleans. A write copies the maps on its path, so an old tree stays as it was;
// listeners get the difference, on the main thread.
// Anything in the process (a test, the host) writes as the admin side would:
//     FirebaseDatabase.getInstance().getReference().child("a/b/c").setValue(value);
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds the whole database as one in-memory tree inside this process, with no server, disk
 * persistence or security rules behind it. getInstance works here without any FirebaseApp being
 * set up, while Firebase throws when the default app has not been initialized.
 */
public class FirebaseDatabase {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private long lastPushTime;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    synchronized void write(List<String> path, Object value) {
        Object old = root;
        root = with(root, path, 0, value);
        for (Registration registration : registrations) {
            Object before = get(old, registration.query.path);
            Object after = get(root, registration.query.path);
            if (!Objects.equals(before, after)) {
                registration.deliver(before, after);
            }
        }
    }

    // one of childListener, valueListener is null: firebase-ui-database's FirebaseArray is both kinds
    synchronized void register(Query query, ChildEventListener childListener, ValueEventListener valueListener) {
        Registration registration = new Registration(query, childListener, valueListener);
        registrations.add(registration);
        registration.deliver(null, get(root, query.path));
    }

    synchronized void unregister(Query query, ChildEventListener childListener, ValueEventListener valueListener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.childListener == childListener && registration.valueListener == valueListener
                    && registration.query.path.equals(query.path)) {
                registrations.remove(registration);
            }
        }
    }

    // a new key, after every key pushed before it: the time in ms, or one more than the last key's
    synchronized String pushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        // Keys here are only nine characters, all taken from the time. Firebase push keys are
        // twenty characters long: eight from the time, then twelve random ones.
        char[] key = new char[9];
        long time = lastPushTime;
        for (int i = key.length - 1; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        return new String(key);
    }

    private static Object get(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map) node).get(key) : null;
        }
        return node;
    }

    // node with value at path[i..]; a map left empty is removed, as Firebase keeps no empty nodes
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<String, Object>();
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private class Registration {

        final Query query;
        final ChildEventListener childListener;
        final ValueEventListener valueListener;

        Registration(Query query, ChildEventListener childListener, ValueEventListener valueListener) {
            this.query = query;
            this.childListener = childListener;
            this.valueListener = valueListener;
        }

        void deliver(Object oldValue, final Object newValue) {
            if (valueListener != null) {
                final DataSnapshot snapshot = new DataSnapshot(query.getRef(), newValue);
                post(new Runnable() {
                    @Override
                    public void run() {
                        valueListener.onDataChange(snapshot);
                    }
                });
                return;
            }
            Map<String, Object> oldChildren = children(oldValue);
            Map<String, Object> newChildren = children(newValue);
            // the children as the listener has seen them, brought into the new order event by event
            List<String> seen = query.orderedKeys(oldChildren);
            for (String key : new ArrayList<>(seen)) {
                if (!newChildren.containsKey(key)) {
                    seen.remove(key);
                    final DataSnapshot snapshot = snapshot(key, oldChildren.get(key));
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            List<String> order = query.orderedKeys(newChildren);
            for (int i = 0; i < order.size(); i++) {
                String key = order.get(i);
                final String previousKey = i == 0 ? null : order.get(i - 1);
                final DataSnapshot snapshot = snapshot(key, newChildren.get(key));
                int at = seen.indexOf(key);
                if (at < 0) {
                    seen.add(i, key);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildAdded(snapshot, previousKey);
                        }
                    });
                    continue;
                }
                if (!newChildren.get(key).equals(oldChildren.get(key))) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildChanged(snapshot, previousKey);
                        }
                    });
                }
                if (at != i) {
                    seen.remove(at);
                    seen.add(i, key);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildMoved(snapshot, previousKey);
                        }
                    });
                }
            }
        }

        private Map<String, Object> children(Object value) {
            return value instanceof Map ? (Map<String, Object>) value : new TreeMap<String, Object>();
        }

        private DataSnapshot snapshot(String key, Object value) {
            return new DataSnapshot(query.getRef().child(key), value);
        }

        // on the main thread, unless the listener was removed in the meantime
        private void post(final Runnable event) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    synchronized (FirebaseDatabase.this) {
                        if (!registrations.contains(Registration.this)) {
                            return;
                        }
                    }
                    event.run();
                }
            });
        }
    }
}
