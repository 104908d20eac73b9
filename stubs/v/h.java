// Stand-in for an obfuscated image-loader class, a target size: only the members that app/chat/BitmapDecodeTask.kt uses.
package v;

public final class h {
    /** The original size of the image. */
    public static final h c = new h(null, null);

    public final Object a;
    public final Object b;

    public h(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
