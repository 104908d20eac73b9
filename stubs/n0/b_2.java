// Stand-in for an obfuscated Play Billing client class, only the members that dao/BackgroundTask.kt uses.
package n0;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzan;

public class b_2 {
    /** The lock that guards h. */
    public final Object a_2 = new Object();
    public zzan h;
    public boolean m;
    public Context f;
    public String c;
    public String y;

    /** Reports a failed call. */
    public void t(e result, int code, String message, Throwable error) {
    }

    /** Reports a failed call. */
    public void s(e result, int code, Throwable error) {
    }
}
