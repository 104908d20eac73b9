// Stand-in for an obfuscated image-loader class: the paint that app/chat/BitmapDecodeTask.kt draws a rotated bitmap with.
package m;

import android.graphics.Paint;

public final class l_2 {
    public static final Paint a = new Paint(Paint.FILTER_BITMAP_FLAG);

    private l_2() {}
}
