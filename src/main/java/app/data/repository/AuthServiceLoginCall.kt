package app.data.repository

import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AuthServiceRequestData

class AuthServiceLoginCall(
    private val repository: AuthDispatchContext,
    private val serviceRequest: AuthServiceRequestData
) {
    /**
     * Uses loginWithGoogle, while AuthServiceCall sends the same request type to loginWithApple.
     */
    suspend operator fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = authApi.loginWithGoogle(serviceRequest),
        mapper = ResponseMapper.mapToData()
    )
}
