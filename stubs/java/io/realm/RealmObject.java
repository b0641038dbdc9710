// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; a model is a plain object kept in Realm's per-class lists.
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        List<RealmModel> objects = Realm.store.get(getClass());
        if (objects != null) {
            objects.remove(this);
        }
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
