/*
 * Wraps one Facebook send as a suspend function of PlantApi; the token and payload are captured
 * when the object is built and reused on every invoke.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AnalyticFacebookRequestData

// Sends the Facebook analytics payload and maps the response.
class SendFacebookEvent(private val repository: AnalyticsDispatchContext, private val accessToken: String, private val requestData: AnalyticFacebookRequestData) : suspend (PlantApi) -> ApiResult {
    /**
     * Runs through the analytics context's safeApiCall, with mapper code 20 kept apart from the
     * AppsFlyer and Firebase codes.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.setFacebookData(accessToken, requestData) }, ResponseMapper(20))
}
