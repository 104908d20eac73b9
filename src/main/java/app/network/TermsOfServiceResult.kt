/*
 * Carries the terms-of-service url; its toString prints the url under the name Response.
 */
package app.network

import app.core.ActionResponse

/**
 * Even with an equal url, it never equals a PrivacyPolicyResult, since data class equality checks
 * the class.
 */
data class TermsOfServiceResult(val url: String) : ActionResponse {
    override fun toString(): String = "Response(url=$url)"
}
