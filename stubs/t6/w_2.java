// Stand-in for an obfuscated buffered-stream class, only the constructor that app/support/AuthBytes.kt calls.
package t6;

import okio.Buffer;

public class w_2 {
    public final Buffer buffer;
    public final int size;

    public w_2(Buffer buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
