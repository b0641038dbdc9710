// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists for the app's models and the committed proxies.
package io.realm;

public interface RealmModel {
}
