// Stand-in for an obfuscated helper class (the real constraintlayout-core has no class `a` here), only the
// members that app/picture/PictureFrame.java and app/imageloader/ViewSizeResolver.kt call.
package androidx.constraintlayout.core.motion;

import androidx.annotation.Nullable;

import app.imageloader.Size;
import app.imageloader.ViewSizeResolver;

public final class a {
    private a() {
    }

    /** Adds the string's hash to hash, then multiplies by multiplier. */
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The resolver's size when it is known; none is known here. */
    @Nullable
    public static Size b(ViewSizeResolver resolver) {
        return null;
    }
}
