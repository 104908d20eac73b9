/*
 * Wraps one AppsFlyer send as a suspend function of PlantApi, so the caller supplies the API later
 * while the token and payload stay fixed from construction.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.AnalyticAppsflyerRequestData

// Sends the AppsFlyer analytics payload and maps the response.
class SendAppsflyerEvent(private val repository: AnalyticsDispatchContext, private val accessToken: String, private val requestData: AnalyticAppsflyerRequestData) : suspend (PlantApi) -> ApiResult {
    /**
     * The request runs inside safeApiCall, and ResponseMapper code 19 reads the reply, unlike
     * Facebook's 20 and Firebase's 21.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.setAppsflyerData(accessToken, requestData) }, ResponseMapper(19))
}
