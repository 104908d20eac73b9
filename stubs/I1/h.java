// Stand-in for an obfuscated image-loader class: whether a bitmap config is a hardware one, as app/chat/BitmapDecodeTask.kt uses it.
package I1;

import android.graphics.Bitmap;

public final class h {
    private h() {}

    public static boolean j(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
