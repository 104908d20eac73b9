package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

// Requests the privacy policy for the given key and maps the response.
class FetchItemById(private val repository: ItemDispatchContext, private val accessToken: String) : suspend (PlantApi) -> ApiResult {
    /**
     * Sends accessToken as the privacy policy key and shares mapper code 24 with FetchTermsOfServiceCall.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.getPrivacyPolicy(accessToken) }, ResponseMapper(24))
}
