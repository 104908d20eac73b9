// Stand-in for an obfuscated I/O class, an input stream over a buffered source: only the members that app/chat/BitmapDecodeTask.kt uses.
package q7;

import java.io.InputStream;

public final class h extends InputStream {
    public final b_2.Buffered a;
    public final int b;

    public h(b_2.Buffered a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The stand-in source holds no bytes. */
    @Override
    public int read() {
        return -1;
    }
}
