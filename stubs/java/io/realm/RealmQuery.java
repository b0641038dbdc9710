// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store: a query narrows a copy of one class's objects, reading fields (and link paths such as
// "personDetail.id") by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matches = new ArrayList<E>();
        for (E object : objects) {
            Object fieldValue = object;
            for (String name : fieldName.split("\\.")) {
                if (fieldValue == null) {
                    break;
                }
                try {
                    Field field = fieldValue.getClass().getDeclaredField(name);
                    field.setAccessible(true);
                    fieldValue = field.get(fieldValue);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
                }
            }
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                matches.add(object);
            }
        }
        return new RealmQuery<E>(matches);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(objects);
    }
}
