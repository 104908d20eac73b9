/*
 * Turns a password-reset request into a suspend function of AuthApi whose result is the ApiResult
 * that safeApiCall builds, with ResponseMapper(11) shaping the reply.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.ResetPasswordRequestData

/**
 * Holds no state beyond its two constructor values, so one instance can be invoked more than once.
 */
class ResetPasswordCall(
    private val repository: AuthDispatchContext,
    private val resetPasswordRequest: ResetPasswordRequestData
) : suspend (AuthApi) -> ApiResult {
    /**
     * authApi.resetPassword runs inside safeApiCall, so anything it throws is mapped there.
     */
    override suspend fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = { authApi.resetPassword(resetPasswordRequest) },
        mapper = ResponseMapper(11)
    )
}
