// Stand-in for an obfuscated crash-shield helper, only the members that app/presentation/layout/ActivityLayoutListener.java uses.
package c2;

public final class a {
    private a() {
    }

    /** Whether calls on this object are switched off; never here. */
    public static boolean b(Object owner) {
        return false;
    }

    /** Takes a Throwable that a shielded call threw; nothing to record here. */
    public static void a(Throwable throwable, Object owner) {
    }
}
