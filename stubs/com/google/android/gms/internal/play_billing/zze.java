// Stand-in for an obfuscated Play Billing helper class, only the members that dao/BackgroundTask.kt uses.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public class zze {
    /** Logs a message. */
    public static void zzk(String tag, String message) {
    }

    /** Fills in the extras of a request. */
    public static void zzc(Bundle extras, String c, String y) {
    }

    /** The response code of a reply. */
    public static int zzb(Bundle reply, String tag) {
        return 0;
    }

    /** The debug message of a reply. */
    public static String zzh(Bundle reply, String tag) {
        return "";
    }
}
