// Stand-in for Firebase Realtime Database's reference (not served here; it needs Google's servers):
// one location of the in-memory tree. setValue stores strings, numbers, booleans and maps as they are,
// and any other object as a map of its getters and public fields (null ones left out).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Points at one path of the in-memory tree and writes to it; child() accepts any characters in a
 * key, where Firebase throws on '.', '#', '$', '[' or ']', and setValue returns nothing rather
 * than a Task.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, false);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.write(path, toTree(value));
    }

    public void removeValue() {
        database.write(path, null);
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    put(map, String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    if (method.getParameterTypes().length > 0 || Modifier.isStatic(method.getModifiers())
                            || method.getDeclaringClass() == Object.class) {
                        continue;
                    }
                    if (name.startsWith("get") && name.length() > 3) {
                        put(map, decapitalize(name.substring(3)), method.invoke(value));
                    } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                        put(map, decapitalize(name.substring(2)), method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        put(map, field.getName(), field.get(value));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't store " + value.getClass().getName() + ": " + e);
        }
        // An object with no readable properties deletes the location here, while Firebase throws
        // because there are no properties to serialize.
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) {
            map.put(key, tree);
        }
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
