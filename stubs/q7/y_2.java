// Stand-in for an obfuscated I/O class, a file system: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package q7;

import java.io.Closeable;

public class y_2 {
    /** Opens path for reading. */
    public Handle m(app.nio.C_2 path) {
        return new Handle(path);
    }

    /** An open file; this stand-in reads nothing from it. */
    public static final class Handle implements Closeable {
        public final app.nio.C_2 path;

        public Handle(app.nio.C_2 path) {
            this.path = path;
        }

        /** The file's size. */
        public long i() {
            return 0L;
        }

        /** A source that reads from offset on. */
        public Object o(long offset) {
            return this;
        }

        @Override
        public void close() {}
    }
}
