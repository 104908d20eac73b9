// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// the result type of billing-ktx (billingResult + productDetailsList), built by the app's own query code.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Equality is by identity here, unlike the library's data class, which compares both fields.
 */
public final class ProductDetailsResult {
    private final BillingResult billingResult;
    @Nullable private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, @Nullable List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    @Nullable
    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
