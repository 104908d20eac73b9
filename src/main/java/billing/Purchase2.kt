/*
 * Purchase record holding its token, products, optional order id and original JSON.
 */
package billing

data class Purchase2(
    val purchaseToken: String,
    val products: List<String>,
    val orderId: String?,
    val originalJson: String,
)
