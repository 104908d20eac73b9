package billing

/**
 * orderId may be null; purchaseToken and originalJson are always required.
 */
data class BillingPurchase(
    val purchaseToken: String,
    val products: List<String>,
    val orderId: String?,
    val originalJson: String,
)
