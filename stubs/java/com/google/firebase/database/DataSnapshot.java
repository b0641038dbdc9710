// Stand-in for Firebase Realtime Database's snapshot (not served here; it needs Google's servers):
// one location's value at one moment. getValue(Class) builds an object with its no-arg constructor and
// sets each stored property through its setter or public field.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Builds typed objects from a location's value by reflection; a map key with no matching setter or
 * public field is skipped here without notice, where Firebase logs a warning.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                // A long outside the int range wraps silently here, while Firebase throws a
                // DatabaseException for a value out of the 32-bit range.
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value + " to " + type.getName());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.invoke(object, convert(entry.getValue(), setter.getParameterTypes()[0]));
                } else {
                    for (Field field : type.getFields()) {
                        if (field.getName().equals(key)) {
                            field.set(object, convert(entry.getValue(), field.getType()));
                        }
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't convert to " + type.getName() + ": " + e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }
}
