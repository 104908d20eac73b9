// Stand-in for an obfuscated measurement-library flag class, only the member that app/support/AuthBytes.kt uses.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zzpn {
    private zzpn() {
    }

    public static boolean zzc() {
        return false;
    }
}
