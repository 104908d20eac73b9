// Stand-in for an obfuscated image-loader class, an input stream over another one: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

import java.io.IOException;
import java.io.InputStream;

public final class j_2 extends InputStream {
    private final InputStream a;

    public j_2(InputStream a) {
        this.a = a;
    }

    @Override
    public int read() throws IOException {
        return a.read();
    }
}
