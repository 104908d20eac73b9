/*
 * Requests a share link for the holder of the given access token.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes accessToken to getShareLink and maps the result with ResponseMapper(9).
 */
class FetchShareLinkCall(private val repository: AuthDispatchContext, private val accessToken: String) : suspend (PlantApi) -> ApiResult {
    /**
     * The token is captured at construction, so a refreshed token needs a new instance.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getShareLink(accessToken) },
        mapper = ResponseMapper(9)
    )
}
