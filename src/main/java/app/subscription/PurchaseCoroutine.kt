/*
 * Verifies a purchase token through PurchaseVerifier after a 500 ms pause, retried by
 * ClassLoaderUtils.retryWithDelay, then routes the outcome. On success RestorePurchaseCallback
 * runs, and on failure loading is only hidden. Fresh purchases from ActionHandler and restores
 * from SubscriptionViewModel.restorePurchases both pass through here, told apart by
 * restoreRequested.
 */
package app.subscription

import app.data.Purchase2
import kotlinx.coroutines.delay
import app.purchases.NsdLogger
import app.result.Failure
import app.result.Success
import app.loader.ClassLoaderUtils
import app.purchases.PurchaseRequest
import app.purchases.PurchaseVerifier

class PurchaseCoroutine(
    val viewModel: SubscriptionViewModel,
    val receipt: String,
    val item: String,
    val restoreRequested: Boolean,
) {

    suspend fun run() {
        delay(500)

        val verifier = PurchaseVerifier(
            viewModel.subscriptionsGateway,
            viewModel.tokenGateway,
            viewModel.errorDispatcher,
            0
        )

        val data = PurchaseRequest(
            Purchase2().apply {
                receipt = this@PurchaseCoroutine.receipt
                // The request's screen is whatever placement holds when this line runs.
                screen = viewModel.placement
                item = this@PurchaseCoroutine.item
            }
        )
        val result = ClassLoaderUtils.retryWithDelay(verifier, data).await()

        when (result) {
            is Success -> RestorePurchaseCallback(
                viewModel,
                receipt,
                restoreRequested
            ).invoke(result.value as NsdLogger)

            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
            }
        }
    }
}
