// Stand-in for an obfuscated image-loader class, the bitmap decoder: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;
import coil.request.Options;

public final class e {
    /** The source to decode. */
    public final ImageSource a_2;
    /** The request options. */
    public final Options b;
    /** The Exif policy (RESPECT_PERFORMANCE, IGNORE or RESPECT_ALL). */
    public final ExifOrientationPolicy d;

    public e(ImageSource a_2, Options b, ExifOrientationPolicy d) {
        this.a_2 = a_2;
        this.b = b;
        this.d = d;
    }
}
