/*
 * Registers an account from an email request, with no access token; safeApiCall runs the call and
 * ResponseMapper code 18 converts the reply.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthEmailRequestData

/**
 * Takes the whole request object and sends it unchanged.
 */
class RegisterWithEmailCall(
    private val repository: AuthDispatchContext,
    private val emailRequest: AuthEmailRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * Uses registerWithEmail, while AuthEmailCall sends the same request type to loginWithEmail.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.registerWithEmail(emailRequest) },
        mapper = ResponseMapper(18)
    )
}
