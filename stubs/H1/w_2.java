// Stand-in for an obfuscated social-SDK interface, a response callback: as app/annotations/ReportResponseListener.kt implements it.
package H1;

public interface w_2 {
    void a(E_2 response);
}
