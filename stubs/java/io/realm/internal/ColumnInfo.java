// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm.internal;

import java.util.Map;

public abstract class ColumnInfo {

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    public Map<String, Long> getIndicesMap() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    @Override
    public ColumnInfo clone() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
