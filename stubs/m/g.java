// Stand-in for an obfuscated image-loader class, a decode result: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

import android.graphics.drawable.Drawable;

public final class g {
    public final Drawable a;
    /** True when the image was sampled or scaled. */
    public final boolean b;

    public g(Drawable a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
