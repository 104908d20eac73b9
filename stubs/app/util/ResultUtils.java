// Stand-in for an obfuscated result helper, only the member that app/sync2/RemoveKey{Action,Job,Task}.java use.
package app.util;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows a failure handed in on resume; any other value passes. */
    public static void throwOnFailure(Object value) {
        if (value instanceof RuntimeException) {
            throw (RuntimeException) value;
        }
        if (value instanceof Error) {
            throw (Error) value;
        }
        if (value instanceof Throwable) {
            throw new RuntimeException((Throwable) value);
        }
    }
}
