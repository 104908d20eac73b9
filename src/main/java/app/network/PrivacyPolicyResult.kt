package app.network

import app.core.ActionResponse

data class PrivacyPolicyResult(val url: String) : ActionResponse {
    /**
     * Prints the same text as TermsOfServiceResult, so logs cannot tell the two apart.
     */
    override fun toString(): String = "Response(url=$url)"
}
