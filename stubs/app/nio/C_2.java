// Stand-in for an obfuscated I/O class, a file path: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package app.nio;

public final class C_2 {
    public final String a;

    public C_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
