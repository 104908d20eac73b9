package billing

/**
 * Failed PurchaseResult outcome; reason is required, message may be null.
 */
data class Error(
    val reason: String,
    val message: String?
) : PurchaseResult()
