/*
 * Looks up one product and converts its micro-unit prices into a ProductPrice, or returns null
 * when the lookup fails.
 */
package app.billing

import billing.ProductPrice
import billing.ProductType

class ProductDetailsFetcher(
    private val manager: BillingManager,
    private val productId: String,
    private val productType: ProductType,
) {

    suspend fun run(): ProductPrice? {
        // A failed or empty lookup gives null rather than a zero price.
        val details = manager.queryProductDetails(productId, productType) ?: return null
        return when (productType) {
            ProductType.SUBS -> {
                val offers = details.subscriptionOfferDetails
                // These defaults remain when offers is null or a phase is missing, which gives
                // prices of 0.0 while currencyCode stays null.
                var price = 0L
                var trialPrice = 0L
                var currencyCode: String? = null
                offers?.let {
                    // With exactly two offers, price and currencyCode come from the second offer
                    // and trialPrice from the first. Any other count reads only the first offer,
                    // so trialPrice stays 0.
                    if (it.size in 2..2) {
                        price = BillingManager.pricingPhaseAt(it, 1)?.priceAmountMicros ?: 0L
                        trialPrice = BillingManager.pricingPhaseAt(it, 0)?.priceAmountMicros ?: 0L
                        currencyCode = BillingManager.pricingPhaseAt(it, 1)?.priceCurrencyCode
                    } else {
                        price = BillingManager.pricingPhaseAt(it, 0)?.priceAmountMicros ?: 0L
                        currencyCode = BillingManager.pricingPhaseAt(it, 0)?.priceCurrencyCode
                    }
                }
                // Example: two offers priced 0 and 9_990_000 micros give trialPrice 0.0 and price
                // 9.99.
                ProductPrice(currencyCode, BillingManager.priceOf(price), BillingManager.priceOf(trialPrice))
            }

            ProductType.INAPP -> {
                val currencyCode = details.oneTimePurchaseOfferDetails?.priceCurrencyCode
                val price = details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                // One-time products have no trial, so the third value is null rather than 0.0.
                ProductPrice(currencyCode, BillingManager.priceOf(price), null)
            }
        }
    }
}
