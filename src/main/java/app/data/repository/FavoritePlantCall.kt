/*
 * Marks a plant as favorite with the access token; safeApiCall runs the request and
 * mapBaseResponseToBasicResponse converts the reply's data.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FavoritePlantCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val time: Long
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The time field is sent as the plant id.
        val data: suspend () -> BaseResponseData<*> = { receiver.favoritePlant(
            accessToken = argument,
            id = time
        ) }
        // The lambda is only built here; safeApiCall decides when it runs and turns the reply into
        // an ApiResult.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
