// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm.internal;

public abstract class SharedRealm {

    public abstract boolean hasTable(String name);

    public abstract Table getTable(String name);

    public abstract String getPath();
}
