// Stand-in for an obfuscated I/O class, a file system over a zip file: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package app.nio;

public final class O_2 {
    public final C_2 a;
    public final q7.y_2 b;
    public final Object c;

    public O_2(C_2 a, q7.y_2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
