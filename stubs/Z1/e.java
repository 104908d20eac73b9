// Stand-in for an obfuscated social-SDK class, a stored report: only the members that app/annotations/ReportResponseListener.kt uses.
package Z1;

public final class e {
    /** The report's name. */
    public final String a;

    public e(String a) {
        this.a = a;
    }
}
