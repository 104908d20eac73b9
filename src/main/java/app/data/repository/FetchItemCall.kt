package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchItemCall(
    private val repository: ApiRepository,
    private val accessToken: String
) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The request runs inside safeApiCall, so its failures are mapped there.
        val data: suspend () -> BaseResponseData<*> = { receiver.getDailyPlant(
            accessToken = accessToken
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
