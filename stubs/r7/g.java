// Stand-in for an obfuscated I/O class, a file system over a class loader's resources: only the members that
// app/plantdescription/ClassPathZipScanner.kt uses.
package r7;

public final class g {
    /** The root path. */
    public static final app.nio.C_2 e = new app.nio.C_2("/");

    public final ClassLoader b;
    /** The file system the roots are read from. */
    public final q7.y_2 c_2;

    public g(ClassLoader b, q7.y_2 c_2) {
        this.b = b;
        this.c_2 = c_2;
    }
}
