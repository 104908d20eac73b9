/*
 * Wraps message text as a request for the send-message action.
 */
package app.chat2

import app.core.ActionRequest

data class TextRequest(val message: String) : ActionRequest {
    override fun toString(): String = "Request(message=$message)"
}
