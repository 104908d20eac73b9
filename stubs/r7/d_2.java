// Stand-in for an obfuscated I/O class, a zip end-of-central-directory record: only the members that
// app/plantdescription/ClassPathZipScanner.kt uses.
package r7;

public final class d_2 {
    /** The entry count. */
    public final long a;
    /** The central directory offset. */
    public final long b;
    /** The comment's byte count. */
    public final int c;

    public d_2(long a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
