package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchPagedItemsCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val pageNumber: Int,
    private val size: Int,
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // pageNumber and size reach the server unchanged, with no range check here; request
        // exceptions escape invoke directly.
        val data: BaseResponseData = receiver.getRecommendedPlants(
            authorization = argument,
            page = pageNumber,
            size = size
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
