/*
 * Requests one page of recommended plants with the access token; safeApiCall runs the request, and
 * list data in the reply is mapped element by element, each PlantResponseData becoming a domain
 * plant.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchRecommendedPlantsCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val pageNumber: Int,
    private val size: Int,
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // pageNumber and size reach the server unchanged, with no range check here.
        val data: suspend () -> BaseResponseData<*> = { receiver.getRecommendedPlants(
            accessToken = argument,
            perPage = pageNumber,
            page = size
        ) }
        // Page values are fixed per instance; another page needs a new object.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
