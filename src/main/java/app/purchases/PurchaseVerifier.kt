/*
 * Sends either a purchase or a restore request to the subscriptions gateway with the token passed
 * to execute, records the returned premium state through saveFlag, and turns the gateway's Success
 * or Failure into a Result via ClassLoaderUtils. kind, fixed at construction, picks the branch;
 * failures pass the gateway's errors through unchanged.
 */
package app.purchases

import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.core.EmptyResult
import app.data.SubscriptionStatus
import app.result.Failure as Collector
import app.result.Result
import app.result.ResultCollector
import app.result.Success as Outcome
import com.app.plant.data.models.remote.response.PurchaseResponseData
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
        // Only 0 selects verification; SUBSCRIPTIONS_RESTORE and any other value restore
        // subscriptions, after checking the request is a ResultCollector.
        return if (kind == PURCHASE_VERIFICATION) {
            verifyPurchase(request as PurchaseRequest, token)
        } else {
            request as ResultCollector
            restoreSubscriptions(token)
        }
    }

    suspend fun verifyPurchase(request: PurchaseRequest, token: String): Result {
        val purchase = request.purchase
        val response = subscriptions.requestPurchase(token, purchase)
        return when (response) {
            is Outcome -> {
                val status = response.value as PurchaseResponseData
                // isPremium is an Int here: only 1 counts as premium, so 0 or 2 save false; the
                // flag is saved before the result is built.
                subscriptions.saveFlag(status.isPremium == 1)
                val body = status.isPremium == 1
                ClassLoaderUtils.wrapValue(NsdLogger(body, status.trial))
            }
            is Collector -> {
                val errors = response.errors
                ClassLoaderUtils.wrapList(errors)
            }
        }
    }

    suspend fun restoreSubscriptions(token: String): Result {
        val response = subscriptions.requestLogin(token)
        return when (response) {
            is Outcome -> {
                val status = response.value as SubscriptionStatus
                // Here isPremium is already a Boolean and is saved as is; the reply carries no
                // data.
                subscriptions.saveFlag(status.isPremium)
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
