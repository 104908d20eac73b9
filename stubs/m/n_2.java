// Stand-in for an obfuscated image-loader class: the MIME types whose Exif data is read under RESPECT_PERFORMANCE, as app/chat/BitmapDecodeTask.kt uses it.
package m;

import java.util.Set;

public final class n_2 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private n_2() {}
}
