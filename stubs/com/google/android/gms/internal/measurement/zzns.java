// Stand-in for an obfuscated measurement-library flag class, only the member that app/support/GoogleSignInHelper.kt uses.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zzns {
    private zzns() {
    }

    public static boolean zzb() {
        return false;
    }
}
