package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes input to getNotificationHistory; the API is supplied on each invoke.
 */
class FetchUserCall(private val repository: AuthDispatchContext, private val input: String) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getNotificationHistory(input) },
        mapper = ResponseMapper(6)
    )
}
