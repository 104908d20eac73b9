package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchItemWithTimeCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val time: Long
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The time field is sent as plantId; a request exception leaves invoke before safeApiCall
        // runs.
        val data: BaseResponseData = receiver.favoritePlant(
            authorization = argument,
            plantId = time
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
