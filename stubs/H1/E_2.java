// Stand-in for an obfuscated social-SDK class, a server response: only the members that app/annotations/ReportResponseListener.kt uses.
package H1;

import org.json.JSONObject;

public final class E_2 {
    /** The error, or null. */
    public final Object c;
    /** The JSON body, or null. */
    public final JSONObject d;

    public E_2(Object c, JSONObject d) {
        this.c = c;
        this.d = d;
    }
}
