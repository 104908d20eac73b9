package app.subscription

import com.laraun.plantapp.R
import billing.ProductType
import request.BillingRequest
import app.analytics4.ProductAnalyticsTracker
import verification.RestoreResponse

/**
 * Finishes a verified purchase or restore: confirms the token with billing, logs restore
 * analytics, then notifies observers.
 */
class RestorePurchaseCallback(
    val viewModel: SubscriptionViewModel,
    val purchaseToken: String,
    val restoreRequested: Boolean,
) : (RestoreResponse) -> Unit {

    override fun invoke(param: RestoreResponse) {
        if (param.success) {
            val billing = viewModel.playStoreBilling
            val productType = ProductType.SUBS
            val billingClient = billing.billingClient

            // Each product type is confirmed through its own billing call
            when (productType.ordinal) {
                0 -> {
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val request = BillingRequest(4)
                    request.value = purchaseToken
                    billingClient.consume(request, androidx.constraintlayout.core.state.a(27))
                }

                1 -> {
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val request = BillingRequest(5)
                    request.value = purchaseToken
                    billingClient.acknowledge(request, androidx.constraintlayout.core.state.a(26))
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Restore_completed is logged only for an explicit restore, tagged with the placement
            // current at this moment.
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

            // Posted only on success; a failed response posts the cannot-restore message instead.
            viewModel.restoreResult.postValue(null)

        } else {
            viewModel.errorMessage.postValue(R.string.subscription_cannot_restore)
        }

        // Loading is hidden on both success and failure.
        viewModel.hideLoading()
    }
}
