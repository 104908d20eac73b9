/*
 * Invoked with an AuthApi, it sends the stored RefreshTokenRequestData to refreshToken and returns
 * the response wrapped by AuthRepository.safeApiCall and mapped by mapBaseResponseToBasicResponse.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.AuthApi
import com.app.plant.data.models.remote.request.RefreshTokenRequestData
import com.app.plant.data.models.remote.response.BaseResponseData

/**
 * It takes AuthApi and AuthRepository, where the other call classes take PlantApi and
 * CloakingRepository.
 */
class RefreshTokenCall(
    private val repository: AuthRepository,
    private val request: RefreshTokenRequestData
) : suspend (AuthApi) -> ApiResult {
    override suspend fun invoke(
        receiver: AuthApi
    ): ApiResult {
        val data: suspend () -> BaseResponseData<*> = { receiver.refreshToken(
            request = request
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
