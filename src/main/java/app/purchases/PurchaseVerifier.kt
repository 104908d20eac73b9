package app.purchases

import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.domain.ActionRequest
import app.domain.BaseAction
import app.domain.Collector
import app.domain.EmptyResult
import app.domain.Outcome
import app.domain.Result
import app.domain.ResultCollector
import app.loader.ClassLoaderUtils

/**
 * Applies and restores the user's subscriptions
 */
class PurchaseVerifier(
    val subscriptions: AuthRepositoryFacade,
    tokenManager: TokenManager,
    errorsDispatcher: ErrorsDispatcher,
    val kind: Int
) : BaseAction(tokenManager, errorsDispatcher) {

    override suspend fun execute(request: ActionRequest, token: String): Result {
        // Only PURCHASE_VERIFICATION verifies. Every other kind, not just SUBSCRIPTIONS_RESTORE,
        // takes the restore path.
        return if (kind == PURCHASE_VERIFICATION) {
            verifyPurchase(request as PurchaseRequest, token)
        } else {
            // The request is only type-checked here. Anything that is not a ResultCollector throws
            // ClassCastException.
            request as ResultCollector
            restoreSubscriptions(token)
        }
    }

    suspend fun verifyPurchase(request: PurchaseRequest, token: String): Result {
        val purchase = request.purchase
        val response = subscriptions.requestPurchase(token, purchase)
        return when (response) {
            is Outcome -> {
                val status = response.fst
                // The active flag is saved before wrapping, so it persists whatever the caller
                // does with the result.
                subscriptions.saveFlag(status.active)
                val body = status.active
                ClassLoaderUtils.wrapValue(NsdLogger(body, status.expiry))
            }
            is Collector -> {
                // Gateway errors are passed on unchanged as the result.
                val errors = response.errors
                ClassLoaderUtils.wrapList(errors)
            }
        }
    }

    suspend fun restoreSubscriptions(token: String): Result {
        val response = subscriptions.requestLogin(token)
        return when (response) {
            is Outcome -> {
                val status = response.fst
                // Restoring only updates the saved flag. The caller gets an EmptyResult, not the
                // status.
                subscriptions.saveFlag(status.active)
                ClassLoaderUtils.wrapValue(EmptyResult())
            }
            is Collector -> {
                val errors = response.errors
                ClassLoaderUtils.wrapList(errors)
            }
        }
    }

    companion object {
        const val PURCHASE_VERIFICATION = 0
        const val SUBSCRIPTIONS_RESTORE = 1
    }
}
