/*
 * Wraps the Play Billing client: it owns the client, answers its purchase and connection
 * callbacks, and hands product lookups, purchase flows and reconnects to the helper classes in
 * this package, which read and write its fields. A purchase runs PurchaseLauncher, which looks up
 * details through queryProductDetails, records productType and launches the flow. The client later
 * calls onPurchasesUpdated, which turns the results into PurchaseSuccess or PurchaseError for
 * purchaseListener. Reconnects run ConnectionRetry in scope, and the two share retryCount.
 */
package app.billing

import android.content.Context
import androidx.fragment.app.FragmentActivity
import billing.ProductType
import billing.Purchase2
import billing.PurchaseError
import billing.PurchaseResult
import billing.PurchaseSuccess
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Passing this as the listener routes every purchase update to onPurchasesUpdated;
     * ConnectionRetry also passes this manager to startConnection as the state listener.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the scope, so later
     * reconnect calls can still launch.
     */
    val scope = CoroutineScope(SupervisorJob())
    /**
     * Receives purchase outcomes from onPurchasesUpdated; whatever it returns is ignored.
     */
    var purchaseListener: (PurchaseResult) -> Any? = {}
    var disconnectListener: () -> Unit = {}
    /**
     * PurchaseLauncher sets this before each flow starts, and the OK branch uses it to tag
     * results, so a late result carries the type of the most recent launch.
     */
    var productType = ProductType.INAPP
    var productIds = emptyList<String>()
    /**
     * ConnectionRetry increments this after each failed startConnection and stops once it exceeds
     * 5, so starting at 1 allows five attempts.
     */
    var retryCount = 1

    suspend fun queryProductDetails(
        productId: String,
        productType: ProductType
    ): ProductDetails? {

        val param = QueryProductDetailsParams.Product.newBuilder().apply {
            setProductId(productId)
            setProductType(productTypeName(productType))
        }.build()

        val products = listOf(param)

        val params = QueryProductDetailsParams.newBuilder().apply {
            setProductList(products)
        }.build()


        val productDetailsResult = withContext(Dispatchers.IO) {
            ProductDetailsQuery(this@BillingManager, params).query()
        }
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        // Returns null for a non-OK response and also for an OK response whose list is null or
        // empty; only the first entry is read, since the request names one product.
        return if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetails != null) {
            productDetails
        } else {
            null
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list reports nothing; each purchase is reported on its own, with the flag
                // false and the type from the last launch.
                purchases?.forEach {
                    val data = Purchase2(
                        purchaseToken = it.purchaseToken,
                        products = it.products,
                        orderId = it.orderId,
                        originalJson = it.originalJson,
                    )

                    purchaseListener(PurchaseSuccess(data,  false, productType))
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val type = ProductType.SUBS
                val value = productTypeName(type)
                // This always looks up owned subscriptions, whatever type was being bought. The
                // query's own result code is ignored, and each owned purchase is reported with the
                // flag true and type SUBS.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(value).build()) { _, ownedPurchases ->
                    ownedPurchases.forEach {
                        val data = Purchase2(
                            purchaseToken = it.purchaseToken,
                            products = it.products,
                            orderId = it.orderId,
                            originalJson = it.originalJson,
                        )

                        purchaseListener(PurchaseSuccess(data, true, type))
                    }
                }
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // No outcome reaches purchaseListener here; only a new connection attempt is
                // started.
                reconnect()
            }

            else -> {
                // Gives each code a name for PurchaseError; any code not listed becomes "UNKNOW".
                val error = when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
                    BillingClient.BillingResponseCode.ERROR -> "ERROR"
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
                    BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
                    else -> "UNKNOW"
                }

                purchaseListener(PurchaseError(error, billingResult.debugMessage))
            }
        }
    }

    suspend fun purchase(productId: String, productType: ProductType, activity: FragmentActivity) {
        PurchaseLauncher(this, productId, productType, activity).launch()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected() {
    }

    fun reconnect() {
        scope.launch {
            ConnectionRetry(this@BillingManager).run()
        }
    }

    companion object {
        fun productTypeName(productType: ProductType) = when (productType) {
            ProductType.SUBS -> BillingClient.ProductType.SUBS
            ProductType.INAPP -> BillingClient.ProductType.INAPP
        }

        /**
         * Converts micros to units, reading null as 0: 4_990_000 gives 4.99.
         */
        fun priceOf(value: Long?) = (value ?: 0L) / 1_000_000.0

        fun pricingPhaseAt(offers: List<ProductDetails.SubscriptionOfferDetails>, index: Int): ProductDetails.PricingPhase? {
            // Returns the first pricing phase of the offer at index, or null when the index is out
            // of range or the offer has no phases.
            return offers.getOrNull(index)?.pricingPhases?.pricingPhaseList?.firstOrNull()
        }
    }

}
