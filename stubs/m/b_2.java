// Stand-in for an obfuscated I/O class, a source that keeps the exception its delegate threw: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class b_2 extends ForwardingSource {
    /** The exception caught while reading, or null. */
    public Exception b;

    public b_2(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            b = e;
            throw e;
        }
    }
}
