// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store: one map from model class to its objects, shared by the whole process. Objects are the
// app's plain model instances; their setters write their own fields, so writes need no commit.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    static final Map<Class<?>, List<RealmModel>> store = new HashMap<Class<?>, List<RealmModel>>();

    private static final Realm instance = new Realm();

    public static Realm getDefaultInstance() {
        return instance;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return instance;
    }

    public void beginTransaction() {
        // Model setters write straight into the stored objects, so there is nothing to hold back.
    }

    public void commitTransaction() {
        // See beginTransaction.
    }

    public void close() {
        // The one shared in-memory instance holds no native handle to release.
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            List<RealmModel> objects = store.get(clazz);
            if (objects == null) {
                objects = new ArrayList<RealmModel>();
                store.put(clazz, objects);
            }
            objects.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    field.setAccessible(true);
                    field.set(object, primaryKeyValue);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> objects = new ArrayList<E>();
        List<RealmModel> stored = store.get(clazz);
        if (stored != null) {
            for (RealmModel object : stored) {
                objects.add(clazz.cast(object));
            }
        }
        return new RealmQuery<E>(objects);
    }

    public void deleteAll() {
        store.clear();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
