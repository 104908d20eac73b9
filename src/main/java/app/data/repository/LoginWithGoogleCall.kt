/*
 * Signs in with a Google service request, which needs no access token; safeApiCall runs the call
 * and ResponseMapper code 17 converts the reply.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthServiceRequestData

class LoginWithGoogleCall(
    private val repository: AuthDispatchContext,
    private val serviceRequest: AuthServiceRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * Uses loginWithGoogle, while AuthServiceCall sends the same request type to loginWithApple.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.loginWithGoogle(serviceRequest) },
        mapper = ResponseMapper(17)
    )
}
