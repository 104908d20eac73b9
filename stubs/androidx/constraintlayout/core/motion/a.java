// Stand-in for an obfuscated hash helper, only the member that app/picture/PictureFrame.java uses.
package androidx.constraintlayout.core.motion;

public final class a {
    private a() {
    }

    /** Adds the string's hash to hash, then multiplies by multiplier. */
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
