package app.subscription

import app.analytics3.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import auth.TokenGateway
import app.plants.BaseViewModel
import app.billing.BillingManager
import event.MutableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billing.ProductType
import query.RetryClickListener
import request.BillingRequest

class SubscriptionViewModel(
    val tokenGateway: TokenGateway,
    val playStoreBilling: BillingManager,
    val accountGateway: AuthRepositoryController,
    val analytics: AnalyticsDispatcher,
    val subscriptionsGateway: AuthRepositoryFacade,
    val errorDispatcher: ErrorsDispatcher
) : BaseViewModel() {

    val loadingState: MutableEvent = MutableEvent()

    val errorMessage = MutableEvent()

    val restoreResult = MutableEvent()

    val priceLiveData = MutableLiveData<String?>()

    /**
     * Starts empty; purchase verification and restore analytics read it whenever they run.
     */
    var placement: String = ""

    init {
        // The status check runs on the IO dispatcher, while the price load suspends on the default
        // viewModelScope dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            StatusCheckCoroutine(this@SubscriptionViewModel).run()
        }

        viewModelScope.launch {
            LoadPriceCoroutine(this@SubscriptionViewModel).run()
        }

        // Id 0 routes every purchase result from billing into this view model's verification flow.
        val actionHandler = ActionHandler(this, 0)
        playStoreBilling.purchaseListener = actionHandler
    }

    fun restorePurchases(screen: String) {
        // Does nothing until isReady() reports true.
        if (!isReady()) {
            return
        }
        val billValue = ProductType.SUBS

        val onRestore = E6.a(this, screen, 1)

        val params = RetryClickListener(BillingRequest(6).apply {
            value = BillingManager.productTypeName(billValue)
        })
        val listener = com.google.firebase.crashlytics.internal.a(onRestore, 17)
        playStoreBilling.billingClient.query(params, listener)
    }
}
