/*
 * Maps QR error correction levels to their two-bit codes and back.
 */
package app.qrcode;

/**
 * Error correction levels of a QR code.
 */
public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    /**
     * Indexed by code: 0 holds M, 1 L, 2 H and 3 Q, matching each constant's bits, so forBits(3)
     * returns Q, whose getBits gives 3.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};
    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    /**
     * @param bits encoded bits of the error correction level
     *
     * @return ErrorCorrectionLevel representing the encoded error correction level
     */
    public static ErrorCorrectionLevel forBits(int bits) {
        // Codes outside 0 to 3 throw IllegalArgumentException.
        if (bits < 0 || bits >= FOR_BITS.length)
            throw new IllegalArgumentException();
        return FOR_BITS[bits];
    }

    public int getBits() {
        return bits;
    }
}
