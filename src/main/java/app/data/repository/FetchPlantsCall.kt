/*
 * Loads the user's plants with the access token; when the reply's data is a list, each
 * PlantResponseData in it becomes a domain plant and anything else passes unchanged.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchPlantsCall(
    private val repository: ApiRepository,
    private val argument: String
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // Only the authorization string is sent.
        val data: suspend () -> BaseResponseData<*> = { receiver.getPlants(
            accessToken = argument
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
