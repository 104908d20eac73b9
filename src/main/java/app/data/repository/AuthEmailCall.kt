package app.data.repository

import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthEmailRequestData

class AuthEmailCall(
    private val repository: AuthDispatchContext,
    private val emailRequest: AuthEmailRequestData
) {
    /**
     * Sends emailRequest to loginWithEmail; AuthEmailLoginCall sends the same request type to
     * registerWithEmail.
     */
    suspend operator fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = authApi.loginWithEmail(emailRequest),
        mapper = ResponseMapper.mapToData()
    )
}
