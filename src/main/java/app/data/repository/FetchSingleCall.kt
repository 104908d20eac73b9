package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchSingleCall(
    private val repository: ApiRepository,
    private val argument: String
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // Only the authorization string is sent; an exception from this request is thrown from
        // invoke directly.
        val data: BaseResponseData = receiver.getPlants(
            authorization = argument
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
