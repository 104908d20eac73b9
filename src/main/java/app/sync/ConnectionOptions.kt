package app.sync

import app.core.ActionRequest

/**
 * Guest registration options: clear leaves the authorized flag unset.
 */
data class ConnectionOptions(val clear: Boolean) : ActionRequest
