package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.SendPushTokenRequest

class SendPushTokenCall(
    private val repository: AuthDispatchContext,
    private val input: String,
    private val pushTokenRequest: SendPushTokenRequest
) : suspend (PlantApi) -> ApiResult {
    /**
     * Each invoke resends the same input and pushTokenRequest through setPushToken, unchanged.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.setPushToken(input, pushTokenRequest) },
        mapper = ResponseMapper(12)
    )
}
