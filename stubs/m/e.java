// Stand-in for an obfuscated image-loader class, the bitmap decoder: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class e {
    /** The source to decode. */
    public final Source a_2;
    /** The request options. */
    public final Options b;
    /** The Exif policy (RESPECT_PERFORMANCE, IGNORE or RESPECT_ALL). */
    public final Enum<?> d;

    public e(Source a_2, Options b, Enum<?> d) {
        this.a_2 = a_2;
        this.b = b;
        this.d = d;
    }

    /** The image source: its byte source and its metadata. */
    public interface Source {
        Object i();

        Object b();
    }

    /** The request options the decoder reads. */
    public static final class Options {
        public Context a;
        public Bitmap.Config b;
        public ColorSpace c;
        public v.h d;
        public v.g e;
        public boolean f;
        public boolean g;
        public boolean h;
    }
}
