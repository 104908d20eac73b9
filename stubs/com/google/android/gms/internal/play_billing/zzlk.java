// Stand-in for an obfuscated billing-library class, only the member that app/support/AuthBytes.kt uses.
package com.google.android.gms.internal.play_billing;

public interface zzlk {
    Object zzh();
}
