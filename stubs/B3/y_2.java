// Stand-in for an obfuscated byte reader, only the members that app/ait/parser/AitSectionParser.java uses.
package B3;

import java.nio.charset.StandardCharsets;

public class y_2 {
    /** The bytes read. */
    public byte[] a_2;
    /** The read position. */
    public int b;
    /** The limit. */
    public int c;

    public y_2(byte[] data, int limit) {
        this.a_2 = data;
        this.c = limit;
    }

    /** Reads a zero-terminated UTF-8 string and steps past the zero. */
    public String q() {
        int end = b;
        while (end < c && a_2[end] != 0) {
            end++;
        }
        String value = new String(a_2, b, end - b, StandardCharsets.UTF_8);
        b = end < c ? end + 1 : end;
        return value;
    }

    /** Reads eight bytes, big-endian. */
    public long p() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (a_2[b++] & 0xFF);
        }
        return value;
    }
}
