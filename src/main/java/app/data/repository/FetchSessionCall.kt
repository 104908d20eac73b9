package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes input to getUserProfile; each invoke builds a fresh request.
 */
class FetchSessionCall(private val repository: AuthDispatchContext, private val input: String) : suspend (PlantApi) -> ApiResult {
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.getUserProfile(input) },
        mapper = ResponseMapper(7)
    )
}
