// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm.log;

public final class RealmLog {

    public static void debug(String message, Object... args) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
