// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// the consume listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
