/*
 * Carries the e-mail and password of a login as an action request.
 */
package app.sync

import app.core.ActionRequest

data class LoginRequest(val email: String, val password: String) : ActionRequest
