// Stand-in for an obfuscated social-SDK class: the removal of a sent report, as app/annotations/ReportResponseListener.kt uses it.
package Z1;

public final class f {
    private f() {}

    /** Removes the stored report with this name; this stand-in stores none. */
    public static void a(String name) {}
}
