package billing

/**
 * Successful PurchaseResult outcome, carrying the purchase together with its pending flag.
 */
data class Success(
    val purchase: Purchase,
    val isPending: Boolean,
    val productType: NsdLogger
) : PurchaseResult()
