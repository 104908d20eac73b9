package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes input to getReminders; the API is supplied at call time.
 */
class FetchSettingsCall(private val repository: AuthDispatchContext, private val input: String) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getReminders(input) },
        mapper = ResponseMapper(8)
    )
}
