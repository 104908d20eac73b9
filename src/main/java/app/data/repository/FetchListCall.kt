/*
 * Invoked with a PlantApi, it asks for the subscription status of the access token given at
 * construction and returns safeApiCall's wrapped result.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

/**
 * The token is fixed per instance, so every invocation queries the same token.
 */
class FetchListCall(
    private val repository: CloakingRepository,
    private val argument: String
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The request is made on PlantApi while wrapping uses CloakingRepository.
        val data: suspend () -> BaseResponseData<*> = { receiver.getSubscriptionStatus(
            accessToken = argument
        ) }
        // The mapper is passed as a function reference, the same one every call class here uses.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
