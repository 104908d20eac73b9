// Stand-in for an obfuscated byte-utility class, only the member that app/support/AuthBytes.kt uses.
package q7;

public final class b_2 {
    private b_2() {
    }

    /** Throws when offset and byteCount do not lie within size. */
    public static void e(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
