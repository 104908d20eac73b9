// Stand-in for an obfuscated measurement-library flag class, only the members that app/support/AuthBytes.kt, app/support/GoogleSignInHelper.kt and app/support/ServiceFactory.kt use.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zzpu {
    private zzpu() {
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zzc() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }
}
