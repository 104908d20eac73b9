// Stand-in for an obfuscated library class, only the members that app/loader/ClassLoaderUtils.kt uses.
package w4;

public class g {
    private static final g DEFAULT_INSTANCE = new g();

    /** The default instance. */
    public static g d() {
        return DEFAULT_INSTANCE;
    }
}
