/*
 * Fetches reminders through the auth dispatch context and converts the reply with ResponseMapper
 * code 8.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes accessToken to getReminders; the API is supplied at call time.
 */
class FetchRemindersCall(private val repository: AuthDispatchContext, private val accessToken: String) : suspend (PlantApi) -> ApiResult {
    /**
     * The expression body returns whatever safeApiCall gives, which the function type requires to
     * be ApiResult.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getReminders(accessToken) },
        mapper = ResponseMapper(8)
    )
}
