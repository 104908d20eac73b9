// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// the owned-purchases listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
