package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchListCall(
    private val repository: CloakingRepository,
    private val argument: String
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The request is made on PlantApi while wrapping uses CloakingRepository; request
        // exceptions escape invoke directly.
        val data: BaseResponseData = receiver.getSubscriptionStatus(
            authorization = argument
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
