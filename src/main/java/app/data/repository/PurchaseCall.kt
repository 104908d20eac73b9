/*
 * Invoked with a PlantApi, it sends one subscription purchase, made of the stored access token and
 * PurchaseRequestData, and returns the response wrapped by CloakingRepository.safeApiCall.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.request.PurchaseRequestData
import com.app.plant.data.models.remote.response.BaseResponseData

/**
 * Token and request are fixed at construction, so invoking the same instance twice sends the same
 * purchase twice.
 */
class PurchaseCall(
    private val repository: CloakingRepository,
    private val argument: String,
    private val page: PurchaseRequestData
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The request body is sent exactly as the caller built it.
        val data: suspend () -> BaseResponseData<*> = { receiver.purchaseSubscription(
            accessToken = argument,
            request = page
        ) }
        // The purchase result reaches the caller only as the mapped ApiResult.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
