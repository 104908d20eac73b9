// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// the acknowledge listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
