/*
 * Searches plants with the access token and a query; list data in the reply is mapped element by
 * element, each PlantResponseData becoming a domain plant.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class SearchPlantsCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val page: String
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The field named page is sent as the search query.
        val data: suspend () -> BaseResponseData<*> = { receiver.searchPlants(
            accessToken = argument,
            query = page
        ) }
        // The query is sent as given, with no trimming or length check here.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
