package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchItemCall(
    private val repository: ApiRepository,
    private val argument: String
) {
    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // This request runs before safeApiCall is entered, so an exception it throws leaves invoke
        // directly.
        val data: BaseResponseData = receiver.getDailyPlant(
            planSlug = argument
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
