// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    public abstract boolean contains(String className);

    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema get(String className);

    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
