/*
 * Wraps one guest login in a suspend function of AuthApi, so the caller picks the API and gets
 * back the ApiResult that safeApiCall produces.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthGhostRequestData

/**
 * The request is fixed at construction, so each invoke resends identical data.
 */
class AuthGhostCall(
    private val repository: AuthDispatchContext,
    private val ghostRequest: AuthGhostRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * Sends ghostRequest to loginAsGhost and maps the reply with ResponseMapper(16).
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.loginAsGhost(ghostRequest) },
        mapper = ResponseMapper(16)
    )
}
