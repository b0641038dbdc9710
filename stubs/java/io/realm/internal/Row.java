// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm.internal;

public interface Row {

    Table getTable();

    long getIndex();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    void setNull(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
