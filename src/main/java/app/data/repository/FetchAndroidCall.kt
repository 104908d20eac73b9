/*
 * Invoked with a PlantApi, it requests the product list for platform "android" and returns that
 * response wrapped by CloakingRepository.safeApiCall and mapped by mapBaseResponseToBasicResponse.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchAndroidCall(
    private val repository: CloakingRepository,
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // Kept as an unstarted suspend lambda so safeApiCall decides when the request runs.
        val data: suspend () -> BaseResponseData<*> = { receiver.getProducts(
            platform = "android"
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
