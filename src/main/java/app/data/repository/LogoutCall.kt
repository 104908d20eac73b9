/*
 * Ends the session of the given access token through the auth dispatch context.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper

/**
 * Passes accessToken to logout and maps the result with ResponseMapper(10).
 */
class LogoutCall(private val repository: AuthDispatchContext, private val accessToken: String) : suspend (AuthApi) -> ApiResult {
    /**
     * Each invoke builds a new request lambda around the same construction-time token.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.logout(accessToken) },
        mapper = ResponseMapper(10)
    )
}
