/*
 * Request holding a single text query for an action to read.
 */
package app.plant.usecase

import app.core.ActionRequest

data class QueryRequest(
    val query: String
) : ActionRequest {
    override fun toString(): String = "Request(query=$query)"
}
