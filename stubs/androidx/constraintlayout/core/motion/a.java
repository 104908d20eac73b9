// Stand-in for an obfuscated image-library helper, only the member that app/imageloader/ViewSizeResolver.kt calls.
package androidx.constraintlayout.core.motion;

import androidx.annotation.Nullable;

import app.imageloader.Size;
import app.imageloader.ViewSizeResolver;

public final class a {
    private a() {}

    /** The resolver's size when it is known; none is known here. */
    @Nullable
    public static Size b(ViewSizeResolver resolver) {
        return null;
    }
}
