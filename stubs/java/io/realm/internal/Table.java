// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Declares the schema and row-writing calls of a table with no working code: every instance method
 * is abstract, and every static native* method throws UnsupportedOperationException, where Realm's
 * own Table is a concrete class whose native methods read and write the database's native core.
 */
public abstract class Table {

    public static final long NO_MATCH = -1;

    public abstract String getName();

    public abstract long getNativeTablePointer();

    public abstract long addColumn(RealmFieldType type, String name, boolean isNullable);

    public abstract long addColumnLink(RealmFieldType type, String name, Table target);

    public abstract void setPrimaryKey(String columnName);

    public abstract long getPrimaryKey();

    public abstract long getColumnCount();

    public abstract String getColumnName(long columnIndex);

    public abstract RealmFieldType getColumnType(long columnIndex);

    public abstract boolean isColumnNullable(long columnIndex);

    public abstract Table getLinkTarget(long columnIndex);

    public abstract boolean hasSameSchema(Table table);

    public abstract long findFirstString(long columnIndex, String value);

    public abstract long findFirstNull(long columnIndex);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public abstract void setLink(long columnIndex, long rowIndex, long value, boolean isDefault);

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static long nativeAddEmptyRowWithPrimaryKey(long nativeTablePtr, long primaryKeyColumnIndex, String primaryKeyValue) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
