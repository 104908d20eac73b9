package billing

/**
 * Successful PurchaseResult outcome, carrying the purchase together with its pending flag.
 */
data class PurchaseSuccess(
    val purchase: BillingPurchase,
    val isPending: Boolean,
    val productType: ProductType
) : PurchaseResult()
