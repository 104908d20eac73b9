/*
 * Fetches bulk activity from the cloaking API for a bulk token, sending a constant version string.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.CloakingApi
import com.app.plant.data.models.remote.response.BaseResponseData

class FetchBulkActivityCall(
    private val repository: CloakingRepository,
    private val bulkToken: String
) : suspend (CloakingApi) -> ApiResult {
    override suspend fun invoke(
        receiver: CloakingApi
    ): ApiResult {
        val data: suspend () -> BaseResponseData<*> = { receiver.getBulkActivity(
            bulkToken = bulkToken,
            version = "1.0.7"
        ) }
        // A CloakingResponseData reply becomes its domain model; other data passes through the
        // mapper unchanged.
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
