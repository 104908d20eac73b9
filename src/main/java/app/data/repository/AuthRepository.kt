package app.data.repository

import app.network.api.AuthApi2
import app.util2.ApiUtils

/**
 * Has no body; RefreshTokenCall uses it only for safeApiCall.
 */
class AuthRepository(
    val apiDispatcherAuth: AuthApi2
) : ApiUtils()
