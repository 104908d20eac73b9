package app.purchases

import app.core.ActionResponse

/**
 * Result of a verified purchase: whether it is active, and the server's trial flag.
 */
data class NsdLogger(val success: Boolean, val expiry: Int) : ActionResponse
