package app.data.repository

import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes input to getReminders; the API is supplied at call time.
 */
class FetchSettingsCall(private val repository: AuthDispatchContext, private val input: String) {
    suspend operator fun invoke(api: PlantApi) = repository.safeApiCall(
        call = api.getReminders(input),
        mapper = ResponseMapper.toData()
    )
}
