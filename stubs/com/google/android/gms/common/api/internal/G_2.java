// Stand-in for an obfuscated holder class, only the constructor that app/identity2/IdentityHolder.kt calls.
package com.google.android.gms.common.api.internal;

public class G_2 {
    public final Object value;

    public G_2(Object value) {
        this.value = value;
    }
}
