/*
 * Carries the item strings that AccountSyncer.loadItems returns on success.
 */
package app.purchases

import app.core.ActionResponse

data class ItemListResponse(val item: ArrayList<String>) : ActionResponse {
    override fun toString(): String = "Response(item=$item)"
}
