// Stand-in for an obfuscated Play Billing service interface, only the members that dao/BackgroundTask.kt uses.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public interface zzan {
    int zza(int apiVersion, String packageName, String purchaseToken);

    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras);

    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extras);
}
