// Stand-in for an obfuscated I/O class, a source that keeps the exception its delegate threw: only the members that app/chat/BitmapDecodeTask.kt uses.
package m;

public final class b_2 {
    public final Object a;
    /** The exception caught while reading, or null. */
    public Exception b;

    public b_2(Object a) {
        this.a = a;
    }
}
