/*
 * Fetches legal texts from the remote API. Each method wraps the token in a call object, runs it
 * through the context's apiDispatcher and converts the result with toOutcome.
 */
package app.auth

import app.core.Wrapper
import app.data.repository.FetchItemById
import app.data.repository.FetchTermsOfServiceCall
import app.data.repository.ItemDispatchContext
import app.result.Result as DataResult

class RemoteDataSource(
    val repositoryApi: ItemDispatchContext,
) : Wrapper(4) {

    suspend fun fetchPrivacyPolicy(accessToken: String): DataResult {
        // FetchItemById receives only the token here, no id.
        val call = FetchItemById(repositoryApi, accessToken)
        val result = repositoryApi.apiDispatcher.execute(call)
        return result.toOutcome()
    }

    suspend fun fetchTermsOfService(accessToken: String): DataResult {
        val call = FetchTermsOfServiceCall(repositoryApi, accessToken)
        val result = repositoryApi.apiDispatcher.execute(call)
        return result.toOutcome()
    }
}
