package app.data.repository

import app.network.api.PlantApi
import app.splash.ResponseMapper

/**
 * Passes input to getShareLink and maps the result with ResponseMapper.toData.
 */
class FetchProfileCall(private val repository: AuthDispatchContext, private val input: String) {
    suspend operator fun invoke(api: PlantApi) = repository.safeApiCall(
        call = api.getShareLink(input),
        mapper = ResponseMapper.toData()
    )
}
