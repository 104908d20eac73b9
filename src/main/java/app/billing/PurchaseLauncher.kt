/*
 * Starts the billing flow for one product. It fetches the details, records the type on the manager
 * so later results can be tagged with it, builds the flow parameters and launches them on the
 * activity.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import billing.ProductType
import com.android.billingclient.api.BillingFlowParams

class PurchaseLauncher(
    private val manager: BillingManager,
    private val productId: String,
    private val productType: ProductType,
    private val activity: FragmentActivity,
) {

    suspend fun launch() {
        // If details can't be fetched, this returns without launching; the type is recorded only
        // once details exist.
        val details = manager.queryProductDetails(productId, productType) ?: return
        manager.productType = this@PurchaseLauncher.productType
        val params = when (productType) {
            ProductType.SUBS -> {
                // Subscriptions use the first offer's token; a missing or empty token ends the
                // launch through the ?: return below.
                val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
                if (offerToken.isNullOrEmpty()) {
                    null
                } else {
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                            setProductDetails(details)
                            setOfferToken(offerToken)
                        }.build()
                    )
                }
            }

            ProductType.INAPP -> {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                        setProductDetails(details)
                    }.build()
                )
            }
        } ?: return

        val billingFlowParams: BillingFlowParams =
            BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(params)
            }.build()

        // The returned BillingResult is not read; outcomes arrive through onPurchasesUpdated.
        manager.billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
