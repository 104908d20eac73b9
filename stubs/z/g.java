// Stand-in for an obfuscated image-loader class: the pixel count of a size dimension, as app/chat/BitmapDecodeTask.kt uses it.
package z;

import coil.size.Dimension;
import coil.size.Scale;

public final class g {
    private g() {}

    /** The dimension in pixels, or Integer.MAX_VALUE when it is not a pixel count. */
    public static int e(Dimension dimension, Scale scale) {
        return dimension instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension).px : Integer.MAX_VALUE;
    }
}
