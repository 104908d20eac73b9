/*
 * Binds a repository and an AuthServiceRequestData into a suspend function that, given an AuthApi,
 * runs the loginWithApple call through safeApiCall and returns its ApiResult.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthServiceRequestData

/**
 * The caller supplies the AuthApi, while the request stays fixed across invokes.
 */
class AuthServiceCall(
    private val repository: AuthDispatchContext,
    private val serviceRequest: AuthServiceRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * Sends serviceRequest to loginWithApple; LoginWithGoogleCall sends the same type to
     * loginWithGoogle.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.loginWithApple(serviceRequest) },
        mapper = ResponseMapper(15)
    )
}
