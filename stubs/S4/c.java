// Stand-in for an obfuscated Firestore index-encoder class, only the members that app/loader/ClassLoaderUtils.kt uses.
package S4;

public class c {
    /** The byte-writer mode. */
    public int a_2;
    public final Sink b = new Sink();

    /**
     * All write methods here discard their input; the real encoder appends bytes.
     */
    public void t(long value) {
    }

    public void r(double value) {
    }

    public void u(String value) {
    }

    public static class Sink {
        public final Writer a = new Writer();
    }

    public static class Writer {
        public void b(byte value) {
        }

        public void c(byte value) {
        }

        public void d(byte value) {
        }

        public void e(byte value) {
        }
    }
}
