/*
 * Carries one email address; toString labels it simply as Request.
 */
package app.sync

import app.core.ActionRequest

data class EmailRequest(val email: String) : ActionRequest {
    override fun toString(): String = "Request(email=$email)"
}
