// Stand-in for an obfuscated I/O class, zip reading helpers: only the members that app/plantdescription/ClassPathZipScanner.kt uses.
package r7;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private b_2() {}

    /** The value of a hexadecimal digit; any other character throws (used by app/support/AuthBytes.kt). */
    public static int a(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return value;
    }

    /** The entries by index. */
    public static Map<Object, h> b(List<h> entries) {
        Map<Object, h> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.size(); i++) map.put(i, entries.get(i));
        return map;
    }

    /** value as "0x" and hex digits. */
    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory entry; this stand-in reads nothing and gives an entry at offset 0. */
    public static h d(q7.b_2.Buffered source) {
        return new h(0L);
    }
}
