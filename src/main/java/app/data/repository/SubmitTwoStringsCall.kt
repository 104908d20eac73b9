package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class SubmitTwoStringsCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val page: String
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The field named page is sent as the search query; request exceptions escape invoke
        // before safeApiCall.
        val data: BaseResponseData = receiver.searchPlants(
            authorization = argument,
            query = page
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
