// Stand-in for an obfuscated image-loader class: the pixel count of a size dimension, as app/chat/BitmapDecodeTask.kt uses it.
package z;

public final class g {
    private g() {}

    /** The dimension in pixels, or Integer.MAX_VALUE when it is not a pixel count. */
    public static int e(Object dimension, v.g scale) {
        return dimension instanceof Integer ? (Integer) dimension : Integer.MAX_VALUE;
    }
}
