package billing

/**
 * orderId may be null; purchaseToken and originalJson are always required.
 */
data class Purchase(
    val purchaseToken: String,
    val products: ArrayList<Any>,
    val orderId: String?,
    val originalJson: String,
)
