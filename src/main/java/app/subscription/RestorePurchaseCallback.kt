/*
 * Finishes a verified purchase. When the verification result reports success, it confirms the
 * token with Play Billing, records Restore_completed for restores and posts restoreResult.
 * Otherwise it posts the cannot-restore message. Loading is hidden in either case. The product
 * type is fixed to SUBS, so the confirmation call that runs depends on that constant's ordinal.
 */
package app.subscription

import com.laraun.plantapp.R
import billing.ProductType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import app.analytics4.ProductAnalyticsTracker
import app.purchases.NsdLogger

class RestorePurchaseCallback(
    val viewModel: SubscriptionViewModel,
    val purchaseToken: String,
    val restoreRequested: Boolean,
) : (NsdLogger) -> Unit {

    override fun invoke(param: NsdLogger) {
        if (param.success) {
            val billing = viewModel.playStoreBilling
            val productType = ProductType.SUBS
            val billingClient = billing.billingClient

            // Each product type is confirmed through its own billing call
            when (productType.ordinal) {
                // Ordinal 0 consumes the purchase so it can be bought again, and the completion
                // result is ignored.
                0 -> {
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val request = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    billingClient.consumeAsync(request) { _, _ -> }
                }

                // Ordinal 1 acknowledges the purchase, since Play Billing refunds purchases left
                // unacknowledged, and the completion result is ignored.
                1 -> {
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                    billingClient.acknowledgePurchase(request) { }
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Only restores are tracked. A fresh purchase skips the event but still posts
            // restoreResult.
            if (restoreRequested) {
                val placement = viewModel.placement

                viewModel.analytics.providers
                    .filterIsInstance<ProductAnalyticsTracker>()
                    .forEach { tracker ->
                        tracker.trackEventWithProperty(
                            "Restore_completed",
                            "placement",
                            placement
                        )
                    }

            }

            viewModel.restoreResult.postValue(null)

        } else {
            viewModel.errorMessage.postValue(R.string.subscription_cannot_restore)
        }

        viewModel.hideLoading()
    }
}
