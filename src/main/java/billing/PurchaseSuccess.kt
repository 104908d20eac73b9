/*
 * Successful PurchaseResult wrapping the Purchase2, its pending flag and product type.
 */
package billing

data class PurchaseSuccess(
    val purchase: Purchase2,
    val isPending: Boolean,
    val productType: ProductType
) : PurchaseResult()
