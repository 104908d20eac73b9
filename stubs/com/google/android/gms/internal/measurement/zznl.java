// Stand-in for an obfuscated measurement-library flag class, only the member that app/support/GoogleSignInHelper.kt uses.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zznl {
    private zznl() {
    }

    public static long zza() {
        return 0L;
    }
}
