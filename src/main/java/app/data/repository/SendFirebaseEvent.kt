/*
 * Wraps one Firebase send as a suspend function of PlantApi, so the API instance arrives only at
 * call time while the token and payload are fixed earlier.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AnalyticFirebaseRequestData

// Sends the Firebase analytics payload and maps the response.
class SendFirebaseEvent(private val repository: AnalyticsDispatchContext, private val accessToken: String, private val requestData: AnalyticFirebaseRequestData) : suspend (PlantApi) -> ApiResult {
    /**
     * Runs through safeApiCall on the analytics context, with mapper code 21, the last of the
     * three analytics codes 19 to 21.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.setFirebaseData(accessToken, requestData) }, ResponseMapper(21))
}
