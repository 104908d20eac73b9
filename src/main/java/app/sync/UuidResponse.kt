/*
 * Carries the uuid returned by guest login; toString labels it Response.
 */
package app.sync

import app.core.ActionResponse

data class UuidResponse(val uuid: String) : ActionResponse {
    override fun toString(): String = "Response(uuid=$uuid)"
}
