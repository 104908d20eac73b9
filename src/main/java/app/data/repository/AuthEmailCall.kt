package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthEmailRequestData

class AuthEmailCall(
    private val repository: AuthDispatchContext,
    private val emailRequest: AuthEmailRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * Sends emailRequest to loginWithEmail; RegisterWithEmailCall sends the same request type to
     * registerWithEmail.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.loginWithEmail(emailRequest) },
        mapper = ResponseMapper(14)
    )
}
