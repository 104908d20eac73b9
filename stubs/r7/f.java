// Stand-in for an obfuscated I/O class, the filter of zip entries: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package r7;

public final class f {
    public static final f a = new f();

    /** Whether entry is kept; this stand-in keeps every entry. */
    public Object invoke(Object entry) {
        return Boolean.TRUE;
    }
}
