// Stand-in for an obfuscated image-loader class, the Exif flip and rotation of an image: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

public final class i_2 {
    /** Neither flipped nor rotated. */
    public static final i_2 c = new i_2(false, 0);

    public final boolean a;
    public final int b;

    public i_2(boolean a, int b) {
        this.a = a;
        this.b = b;
    }
}
