// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm;

class Property {

    Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
