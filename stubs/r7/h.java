// Stand-in for an obfuscated I/O class, a zip entry: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package r7;

public final class h {
    /** The offset of the entry's local header. */
    public final long h;

    public h(long h) {
        this.h = h;
    }
}
