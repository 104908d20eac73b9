package app.data.repository

import app.network.api.AuthApi
import app.splash.ResponseMapper

/**
 * Passes input to logout and maps the result with ResponseMapper.mapToData.
 */
class FetchCountryCall(private val repository: AuthDispatchContext, private val input: String) {
    suspend operator fun invoke(authApi: AuthApi) = repository.safeApiCall(
        call = authApi.logout(input),
        mapper = ResponseMapper.mapToData()
    )
}
