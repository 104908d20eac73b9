// Stand-in for an obfuscated bit reader, only the members that app/ait/parser/AitSectionParser.java uses.
package B3;

public class x_2 {
    private final byte[] data;
    private final int limit;
    private int bitPosition;

    public x_2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Skips bits. */
    public void u(int bits) {
        bitPosition += bits;
    }

    /** Reads bits, most significant first. */
    public int k(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = value << 1 | bit;
            bitPosition++;
        }
        return value;
    }

    /** The byte position. */
    public int f() {
        return bitPosition >> 3;
    }

    /** Skips bytes. */
    public void v(int bytes) {
        bitPosition += bytes * 8;
    }

    /** Reads length bytes into target. */
    public void m(int length, byte[] target) {
        for (int i = 0; i < length; i++) {
            target[i] = (byte) k(8);
        }
    }

    /** Sets the bit position. */
    public void r(int bitPosition) {
        this.bitPosition = Math.min(bitPosition, limit * 8);
    }
}
