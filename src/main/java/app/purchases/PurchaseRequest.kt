/*
 * Wraps one Purchase2 for PurchaseVerifier's verification branch to read.
 */
package app.purchases

import app.data.Purchase2
import app.core.ActionRequest

data class PurchaseRequest(val purchase: Purchase2) : ActionRequest {
    override fun toString(): String = "Request(purchase=$purchase)"
}
