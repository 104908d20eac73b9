// Stand-in for an obfuscated buffered-stream class, only the constructor that app/support/AuthBytes.kt calls.
package t6;

import q7.j_2;

public class w_2 {
    public final j_2 buffer;
    public final int size;

    public w_2(j_2 buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
