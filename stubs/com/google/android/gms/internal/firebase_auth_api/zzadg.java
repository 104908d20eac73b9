// Stand-in for an obfuscated Firebase Authentication class, only the member that app/support/AuthBytes.kt uses.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class zzadg {
    private zzadg() {
    }

    /** The error for a failed status. */
    public static Exception zza(Status status) {
        return new ApiException(status);
    }
}
