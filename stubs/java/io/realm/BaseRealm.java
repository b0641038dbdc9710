// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; the members here exist only for the committed proxies and are never reached.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>();

    long threadId;
    RealmSchema schema;

    public void checkIfValid() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public String getPath() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    interface RealmObjectContext {
        BaseRealm getRealm();

        Row getRow();

        ColumnInfo getColumnInfo();

        boolean getAcceptDefaultValue();

        List<String> getExcludeFields();
    }
}
