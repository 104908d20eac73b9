// Stand-in for an obfuscated hash helper, only the member that app/metadata/CreationTime.java uses.
package app.hash;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
