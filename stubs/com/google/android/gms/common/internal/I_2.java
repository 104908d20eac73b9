// Stand-in for an obfuscated argument-check class, only the members that app/core/Wrapper.kt, dao/BackgroundTask.kt,
// app/support/AuthBytes.kt and GoogleSignInHelper.kt use.
package com.google.android.gms.common.internal;

public final class I_2 {
    private I_2() {
    }

    /** Returns the string, throwing when it is null or empty. */
    public static String e(String string) {
        if (string == null || string.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    /** Returns the reference, throwing when it is null. */
    public static <T> T i(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
