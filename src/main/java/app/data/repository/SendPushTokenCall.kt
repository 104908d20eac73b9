/*
 * Sends a push token to PlantApi for the holder of accessToken: invoke passes both values to
 * setPushToken inside safeApiCall, and ResponseMapper(12) shapes the returned ApiResult.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.SendPushTokenRequest

/**
 * Both values are captured at construction, so a token that changes later needs a new instance.
 */
class SendPushTokenCall(
    private val repository: AuthDispatchContext,
    private val accessToken: String,
    private val pushTokenRequest: SendPushTokenRequest
) : suspend (PlantApi) -> ApiResult {
    /**
     * Each invoke resends the same accessToken and pushTokenRequest through setPushToken, unchanged.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.setPushToken(accessToken, pushTokenRequest) },
        mapper = ResponseMapper(12)
    )
}
