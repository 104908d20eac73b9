/*
 * Failed PurchaseResult carrying a reason and an optional message.
 */
package billing

data class PurchaseError(
    val reason: String,
    val message: String?
) : PurchaseResult()
