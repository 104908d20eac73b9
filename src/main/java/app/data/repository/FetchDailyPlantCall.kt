/*
 * Fetches the plant of the day with the access token; safeApiCall runs the request, and a
 * PlantDailyResponseData reply is converted by ResponseMapper code 27 through
 * mapBaseResponseToBasicResponse.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchDailyPlantCall(
    private val repository: ApiRepository,
    private val argument: String
) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        val data: suspend () -> BaseResponseData<*> = { receiver.getDailyPlant(
            accessToken = argument
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
