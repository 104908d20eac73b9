// Stand-in for an obfuscated hex-digit helper, only the member that app/support/AuthBytes.kt uses.
package r7;

public final class b_2 {
    private b_2() {
    }

    /** The value of a hexadecimal digit; any other character throws. */
    public static int a(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return value;
    }
}
