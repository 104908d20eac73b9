/*
 * Keeps one shared static map in insertion order; LinkedHashMap itself is not synchronized.
 */
package app.callbacks;

import java.util.LinkedHashMap;

public abstract class ContinuationRegistry {

    /** @noinspection rawtypes*/
    public static final LinkedHashMap cache = new LinkedHashMap();

}
