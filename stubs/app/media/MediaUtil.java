// Stand-in for a media-library util class, only the member that app/picture/PictureFrame.java uses.
package app.media;

import android.os.Build;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
