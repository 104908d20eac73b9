/*
 * Holds a sign-up's e-mail and password as an action request.
 */
package app.sync

import app.core.ActionRequest

data class SignUpRequest(val email: String, val password: String) : ActionRequest
