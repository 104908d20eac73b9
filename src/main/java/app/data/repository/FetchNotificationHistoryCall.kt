/*
 * Builds the notification-history request; ResponseMapper code 6 converts the reply once
 * safeApiCall has run it.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes accessToken to getNotificationHistory; the API is supplied on each invoke.
 */
class FetchNotificationHistoryCall(private val repository: AuthDispatchContext, private val accessToken: String) : suspend (PlantApi) -> ApiResult {
    /**
     * A new request lambda is made on each invoke, so one instance can be run again.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getNotificationHistory(accessToken) },
        mapper = ResponseMapper(6)
    )
}
