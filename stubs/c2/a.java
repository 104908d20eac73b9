// Stand-in for an obfuscated crash-guard helper, only the members that
// app/presentation/layout/ActivityLayoutListener.java and app/annotations/ReportResponseListener.kt use.
package c2;

public final class a {
    private a() {
    }

    /** Whether calls on this owner (an object or a class) are switched off; never here. */
    public static boolean b(Object owner) {
        return false;
    }

    /** Takes a Throwable that a guarded call threw; nothing to record here. */
    public static void a(Throwable throwable, Object owner) {
    }
}
