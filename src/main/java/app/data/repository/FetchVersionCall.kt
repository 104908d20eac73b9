package app.data.repository

import app.network.api.CloakingApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchVersionCall(
    private val repository: CloakingRepository,
    private val argument: String
) {
    suspend operator fun invoke(
        receiver: CloakingApi
    ): Result<BasicResponse> {
        val data: BaseResponseData = receiver.getBulkActivity(
            packageId = argument,
            version = "1.0.7"
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
