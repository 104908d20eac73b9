package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

// Requests the terms of service for the given key and maps the response.
class FetchTermsOfServiceCall(private val repository: ItemDispatchContext, private val listKey: String) : suspend (PlantApi) -> ApiResult {
    /**
     * Sends listKey as the terms of service key; mapper code 24 matches FetchItemById, so replies
     * map alike.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.getTermsOfService(listKey) }, ResponseMapper(24))
}
