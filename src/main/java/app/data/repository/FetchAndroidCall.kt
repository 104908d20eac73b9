package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchAndroidCall(
    private val repository: CloakingRepository,
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The platform is fixed to android, so the receiver is this call's only input.
        val data: BaseResponseData = receiver.getProducts(
            platform = "android"
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
