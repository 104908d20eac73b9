package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes accessToken to getUserProfile; each invoke builds a fresh request.
 */
class FetchProfileCall(private val repository: AuthDispatchContext, private val accessToken: String) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getUserProfile(accessToken) },
        mapper = ResponseMapper(7)
    )
}
