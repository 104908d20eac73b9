// Stand-in for an obfuscated social-SDK class, the crash guard of its classes: only the members that app/annotations/ReportResponseListener.kt uses.
package c2;

public final class a {
    private a() {}

    /** Records a throwable raised in owner. */
    public static void a(Throwable t, Class<?> owner) {}

    /** Whether owner is switched off after a crash; this stand-in switches nothing off. */
    public static boolean b(Class<?> owner) {
        return false;
    }
}
