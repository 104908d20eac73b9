package app.network

import app.auth.ErrorsDispatcher
import app.auth.RemoteDataSource
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.result.Failure as ErrorResult
import app.result.Success as SuccessResult

/**
 * kind is fixed per instance, so one fetcher always yields the same response type.
 */
class LegalUrlFetcher(
    val legalGateway: RemoteDataSource,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher,
    val kind: Int,
) : BaseAction(tokenGateway, errorsDispatcher) {

    /**
     * request is ignored; only key reaches the gateway.
     */
    override suspend fun execute(request: ActionRequest, key: String) =
        fetchUrl(key)

    // kind selects which gateway call is made and which response type wraps the URL
    suspend fun fetchUrl(key: String) = when (kind) {
        // Only kind 0 takes this branch; every other value, negative included, goes to the terms of
        // service fetch.
        KIND_PRIVACY_POLICY -> when (val result = legalGateway.fetchPrivacyPolicy(key)) {
            is SuccessResult -> wrapValue(PrivacyPolicyResult(result.value as String))
            is ErrorResult -> wrapList(result.errors)
        }

        else -> when (val result = legalGateway.fetchTermsOfService(key)) {
            is SuccessResult -> wrapValue(TermsOfServiceResult(result.value as String))
            is ErrorResult -> wrapList(result.errors)
        }
    }

    companion object {
        private const val KIND_PRIVACY_POLICY = 0
    }
}
