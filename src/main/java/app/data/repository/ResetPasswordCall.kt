package app.data.repository

import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.ResetPasswordRequestData

class ResetPasswordCall(
    private val repository: AuthDispatchContext,
    private val resetPasswordRequest: ResetPasswordRequestData
) {
    /**
     * authApi.resetPassword is evaluated before safeApiCall is entered, so anything it throws
     * escapes safeApiCall.
     */
    suspend operator fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = authApi.resetPassword(resetPasswordRequest),
        mapper = ResponseMapper.mapToData()
    )
}
