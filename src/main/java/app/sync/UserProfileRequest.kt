/*
 * Carries optional email, full name and user id; toString prints all three, nulls included.
 */
package app.sync

import app.core.ActionRequest

data class UserProfileRequest(
    val email: String?,
    val fullName: String?,
    val userId: String?
) : ActionRequest {
    override fun toString(): String = "Request(email=$email, fullName=$fullName, userId=$userId)"
}
