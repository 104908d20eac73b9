package app.sync

import app.core.ActionRequest

/**
 * Guest registration request: keepUnauthorized leaves the authorized flag unset.
 */
data class GuestLoginRequest(val keepUnauthorized: Boolean) : ActionRequest
