// Stand-in for an obfuscated Play-services class, only the member that app/core/Wrapper.kt calls: hands its argument back.
package com.google.android.gms.common.internal;

public final class I_2 {
    private I_2() {}

    public static <T> T i(T value) {
        return value;
    }
}
