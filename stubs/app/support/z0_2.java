// Stand-in for an obfuscated measurement-library consent class, only the members that dao/BackgroundTask.kt uses.
package app.support;

public class z0_2 {
    public static z0_2 c(int source, String settings) {
        return new z0_2();
    }

    /** Whether the given storage is allowed. */
    public boolean i(y0_2 type) {
        return false;
    }
}
