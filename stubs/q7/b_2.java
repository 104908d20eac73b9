// Stand-in for an obfuscated I/O class: the buffering of a byte source, only the members that app/plantdescription/ClassPathZipScanner.kt
// and app/support/AuthBytes.kt use.
package q7;

import java.io.Closeable;

public final class b_2 {
    private b_2() {}

    /** Throws when offset and byteCount do not lie within size (used by app/support/AuthBytes.kt). */
    public static void e(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** A buffered source over source. */
    public static Buffered c(Object source) {
        return new Buffered(source);
    }

    /** A buffered byte source; this stand-in holds its source and reads nothing from it. */
    public static final class Buffered implements Closeable {
        public final Object source;

        public Buffered(Object source) {
            this.source = source;
        }

        /** Reads a little-endian int. */
        public int D() {
            return 0;
        }

        /** Reads a little-endian short. */
        public short G() {
            return 0;
        }

        /** Reads a little-endian long. */
        public long E() {
            return 0L;
        }

        public void skip(long byteCount) {}

        /** Reads byteCount bytes. */
        public void H(int byteCount) {}

        @Override
        public void close() {}
    }
}
