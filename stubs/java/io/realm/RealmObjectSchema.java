// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm;

public abstract class RealmObjectSchema {

    abstract void add(Property property);
}
