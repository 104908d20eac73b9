// Stand-in for an obfuscated measurement-library flag class, only the members that app/support/AuthBytes.kt and app/support/ServiceFactory.kt use.
package com.google.android.gms.internal.measurement;

/** Every flag gives its plain default. */
public final class zzng {
    private zzng() {
    }

    public static long zzaf() {
        return 0L;
    }

    public static long zzan() {
        return 0L;
    }

    public static long zzaw() {
        return 0L;
    }
}
