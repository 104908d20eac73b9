// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// user-property operations, kept as { "$set": {...}, "$setOnce": {...} }.
package com.amplitude.core.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identify {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public Identify set(String property, Object value) {
        return operation("$set", property, value);
    }

    public Identify setOnce(String property, Object value) {
        return operation("$setOnce", property, value);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * Null values and a property already used by an earlier operation are both stored here, while
     * the SDK's Identify ignores both.
     */
    @SuppressWarnings("unchecked")
    private Identify operation(String operation, String property, Object value) {
        ((Map<String, Object>) properties.computeIfAbsent(operation, k -> new LinkedHashMap<String, Object>()))
                .put(property, value);
        return this;
    }
}
