// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// the connection listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
