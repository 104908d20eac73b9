// Stand-in for an obfuscated image-loader class, the metadata of a resource image: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

public final class r_2 {
    /** The resource's density. */
    public final int a;

    public r_2(int a) {
        this.a = a;
    }
}
