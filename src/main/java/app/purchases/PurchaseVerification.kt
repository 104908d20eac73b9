package app.purchases

import app.core.ActionResponse

/**
 * Result of a verified purchase: whether it is active, and the server's trial flag.
 */
data class PurchaseVerification(val success: Boolean, val trial: Int) : ActionResponse
