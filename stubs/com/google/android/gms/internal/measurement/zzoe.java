// Stand-in for an obfuscated measurement-library flag class, only the members that app/support/AuthBytes.kt and app/support/GoogleSignInHelper.kt use.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zzoe {
    private zzoe() {
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }
}
