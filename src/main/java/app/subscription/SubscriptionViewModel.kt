/*
 * Holds state for the subscription screen and drives billing. On creation it starts a status check
 * on the IO dispatcher and a price load on the main dispatcher. It also registers ActionHandler id
 * 0 as the purchase listener, so purchase results flow on into PurchaseCoroutine. restorePurchases
 * queries owned subscriptions and runs the same verification with restoreRequested set. Results
 * reach the UI through subscriptionState, priceLiveData, errorMessage and restoreResult.
 */
package app.subscription

import app.analytics3.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.plants.BaseViewModel
import app.billing.BillingManager
import app.events.MutableEvent
import com.android.billingclient.api.QueryPurchasesParams
import com.laraun.plantapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billing.ProductType

class SubscriptionViewModel(
    val tokenGateway: TokenManager,
    val playStoreBilling: BillingManager,
    val accountGateway: AuthRepositoryController,
    val analytics: AnalyticsDispatcher,
    val subscriptionsGateway: AuthRepositoryFacade,
    val errorDispatcher: ErrorsDispatcher
) : BaseViewModel() {

    /**
     * Stays unset until StatusCheckCoroutine posts.
     */
    val subscriptionState = MutableLiveData<Boolean>()

    val errorMessage = MutableEvent<Int>()

    val restoreResult = MutableEvent<Unit>()

    val priceLiveData = MutableLiveData<String?>()

    /**
     * Written by restorePurchases and read by PurchaseCoroutine and RestorePurchaseCallback for
     * the request screen and the analytics placement.
     */
    var placement: String = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            StatusCheckCoroutine(this@SubscriptionViewModel).run()
        }

        viewModelScope.launch {
            LoadPriceCoroutine(this@SubscriptionViewModel).run()
        }

        val actionHandler = ActionHandler(this, 0)
        // From here on, purchase results from billing are routed to ActionHandler branch 0.
        playStoreBilling.purchaseListener = actionHandler
    }

    fun restorePurchases(screen: String) {
        // Does nothing until isReady() reports true.
        if (!isReady()) {
            return
        }
        val productType = ProductType.SUBS

        val params = QueryPurchasesParams.newBuilder().setProductType(BillingManager.productTypeName(productType)).build()
        // The owned subscription is verified as a restore for this screen; with none there is
        // nothing to restore.
        playStoreBilling.billingClient.queryPurchasesAsync(params) { _, purchases ->
            val purchase = purchases.firstOrNull()
            if (purchase == null) {
                errorMessage.postValue(R.string.subscription_cannot_restore)
            } else {
                // placement is set before PurchaseCoroutine starts, because it reads the value
                // into the request and RestorePurchaseCallback uses it for Restore_completed.
                placement = screen
                showLoading()
                viewModelScope.launch {
                    // Only the first returned purchase and its first product id are verified, even
                    // when several are owned.
                    PurchaseCoroutine(this@SubscriptionViewModel, purchase.purchaseToken, purchase.products.first(), true).run()
                }
            }
        }
    }
}
