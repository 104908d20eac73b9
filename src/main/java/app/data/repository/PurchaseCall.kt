package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.request.PurchaseRequestData
import com.app.plant.data.models.remote.response.BaseResponseData

class PurchaseCall(
    private val repository: CloakingRepository,
    private val argument: String,
    private val page: PurchaseRequestData
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The request body is sent exactly as the caller built it; a thrown request error escapes
        // invoke without reaching safeApiCall.
        val data: BaseResponseData = receiver.purchaseSubscription(
            authorization = argument,
            data = page
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
