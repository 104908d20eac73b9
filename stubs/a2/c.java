// Stand-in for an obfuscated social-SDK class, the owner that app/annotations/ReportResponseListener.kt names to its crash guard.
package a2;

public final class c {
    private c() {}
}
