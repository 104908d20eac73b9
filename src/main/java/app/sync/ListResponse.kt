/*
 * Wraps a possibly null list of any element type as an action response.
 */
package app.sync

import app.core.ActionResponse

data class ListResponse(val list: List<*>?) : ActionResponse
