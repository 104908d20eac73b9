// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// the fields of one document at one moment.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final String path;
    @Nullable private final Map<String, Object> data;

    DocumentSnapshot(String id, String path, @Nullable Map<String, Object> data) {
        this.id = id;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of all fields, or null when the document does not exist. */
    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) MemoryStore.normalize(data);
    }

    /** A field by name or dotted path ("a.b"); whole numbers come back as Long, fractions as Double. */
    @Nullable
    public Object get(String field) {
        Object current = data;
        // Empty segments such as "a..b" or "" just find nothing here, whereas Firestore rejects
        // such a field path with IllegalArgumentException.
        for (String part : field.split("\\.", -1)) {
            if (!(current instanceof Map)) return null;
            current = ((Map<?, ?>) current).get(part);
        }
        return MemoryStore.normalize(current);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null || valueType.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class || valueType == long.class) return (T) Long.valueOf(number.longValue());
            // Longs outside the int range wrap silently here (2^32 + 1 gives 1), whereas
            // Firestore's class mapper throws for them.
            if (valueType == Integer.class || valueType == int.class) return (T) Integer.valueOf(number.intValue());
            if (valueType == Double.class || valueType == double.class) return (T) Double.valueOf(number.doubleValue());
            if (valueType == Float.class || valueType == float.class) return (T) Float.valueOf(number.floatValue());
        }
        throw new RuntimeException("Could not deserialize field '" + field + "' of " + path + ": "
                + value.getClass().getName() + " is not a " + valueType.getName());
    }

    @Nullable
    public Long getLong(String field) {
        Object value = get(field);
        if (value == null) return null;
        if (!(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return ((Number) value).longValue();
    }

    @Nullable
    public String getString(String field) {
        Object value = get(field);
        if (value == null) return null;
        if (!(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }
}
