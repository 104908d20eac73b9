/*
 * Runs the splash screen's start-up work and reports its outcome through two one-shot events.
 * Creating the model launches startBillingInitialization() on the IO dispatcher. initialize()
 * either registers a guest device or identifies the returning user. It then runs the chat setup
 * and finally checkLoginState(), which posts successEvent or failureEvent. Several steps cast the
 * injected stores to concrete preference types and read typed flags from them by numeric index.
 * The launch of onGuestRegistered is not awaited, so initialize() can post its event before that
 * work finishes.
 */
package app.splash

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.analytics4.ProductAnalyticsTracker
import app.auth.AnalyticsSender
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.billing.BillingManager
import app.billing.BillingProductLoader
import app.chat2.ChatInteractor
import app.device.DeviceIdUpload
import app.events.MutableEvent
import app.loader.ClassLoaderUtils
import app.plants.BaseViewModel
import app.preferences.IndexedFlow
import app.data.store.AnalyticsStore as PreferenceGateway
import app.preferences.AnalyticsFlagFlow
import app.preferences.ClearFirstLaunchAction
import app.preferences.SplashPrefs
import app.purchases.AccountSyncer
import app.purchases.ItemListResponse
import app.result.ResultCollector
import app.result.Success
import app.result.Failure
import app.sync.GuestLoginRequest
import app.sync.DeviceRegistrationUseCase
import app.sync.UuidResponse
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StartupViewModel(
    val tokenGateway: TokenManager,
    val accountGateway: AuthRepositoryController,
    val analyticsGateway: AnalyticsSender,
    val errorDispatcher: ErrorsDispatcher,
    val deviceInfoGateway: DeviceInfoProvider,
    val analytics: AnalyticsDispatcher,
    val playStoreBilling: BillingManager,
    val subscriptionsGateway: AuthRepositoryFacade,
) : BaseViewModel() {


    /**
     * The payload is always null, so only the fact that the event fired carries meaning. Both
     * events are posted only by checkLoginState, and each call posts exactly one of them.
     */
    val successEvent = MutableEvent<Void?>()
    val failureEvent = MutableEvent<Void?>()

    /**
     * The start-up (billing, subscriptions, registration) begins as soon as the model is created;
     * initialize() ends it with the login check, whose result leaves the splash.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            startBillingInitialization()
        }
    }

    /**
     * Returns at once when the settings flag already reads true. Otherwise it runs AccountSyncer
     * with argument 0 through retryWithDelay and suspends until that call completes.
     */
    suspend fun refreshSubscriptions() {
        val loggedIn = accountGateway.settingsFlow().first()
        if (loggedIn) return
        val call = AccountSyncer(subscriptionsGateway, 0)
        when (val response = ClassLoaderUtils.retryWithDelay(call, ResultCollector()).await()) {
            is Success -> {
            }
            is Failure -> {
            }
        }
    }

    /**
     * Fetches the product list through AccountSyncer with argument 1, retried by retryWithDelay.
     * On Success the value must be an ItemListResponse, or the cast throws ClassCastException. On
     * Failure the billing manager is left unconfigured.
     */
    suspend fun startBilling() {
        val call = AccountSyncer(subscriptionsGateway, 1)
        
        when (val pendingPurchases = ClassLoaderUtils.retryWithDelay(call, ResultCollector()).await()) {

            is Success -> {

                val purchaseListener = PurchaseResponseListener(0)
                val disconnectListener = BillingExceptionHandler(0)

                val items = (pendingPurchases.value as ItemListResponse).item
                // The product ids and both listeners are set before the loader is launched, so
                // it sees them when it runs.
                playStoreBilling.productIds = items
                playStoreBilling.purchaseListener = purchaseListener
                playStoreBilling.disconnectListener = disconnectListener
                // The loader runs on the billing manager's own scope, so startBilling returns
                // without waiting for the products to load.
                playStoreBilling.scope.launch(block = BillingProductLoader(playStoreBilling))

            }
            is Failure -> {
            }
        }
    }


    /**
     * Tracks app cohort on first launch.
     *
     * Sends the launch event and the current month, week and day of year
     * as cohort properties, then stores that the first launch was tracked.
     *
     */

    suspend fun trackCohorts() {
        // The cast throws ClassCastException if repositoryStore is any other type. The flag is
        // read once from the store's current preference data with first().
        val repo = analyticsGateway.repositoryStore as PreferenceGateway
        val firstLaunch = AnalyticsFlagFlow(
            repo.dataStore(repo.context).data,
            repo,
            0
        ).first()

        // The block runs only while the stored flag is true, and it ends by clearing that flag, so
        // later launches skip the cohort tracking.
        if (firstLaunch) {
            /**
             *Track initial launch of app
            */

            analytics.providers.filterIsInstance<ProductAnalyticsTracker>()
                .forEach { it.trackEvent("Launch_first_time") }

            // One Calendar instance fixes a single moment for all three values, in the default
            // time zone. MONTH is zero-based, so 15 March in a non-leap year gives cohort_month 2
            // and cohort_day 31 + 28 + 15 = 74. WEEK_OF_YEAR follows the default locale's week
            // rules.
            val calendar = Calendar.getInstance()
            val currentMonth = calendar.get(Calendar.MONTH)
            analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
                it.setUserPropertyOnce(currentMonth, property = "cohort_month")
            }

            val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
            analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
                it.setUserPropertyOnce(
                    currentWeek,
                    property = "cohort_week"
                )
            }

            val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
            analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
                it.setUserPropertyOnce(
                    currentDay,
                    property = "cohort_day"
                )
            }

            repo.dataStore(repo.context).edit(ClearFirstLaunchAction(repo, null))
        }
    }

    suspend fun initialize() {
        val repo = analyticsGateway.repositoryStore as PreferenceGateway
        val launchSent = AnalyticsFlagFlow(
            repo.dataStore(repo.context).data,
            repo,
            2
        ).first()
        // The comparison with true sends both false and an unset null flag down the registration
        // path. Only an explicit true takes the returning-user branch.
        if (launchSent != true) {
            val deviceRegistration =
                DeviceRegistrationUseCase(accountGateway, tokenGateway, deviceInfoGateway)
            when (val result =
                ClassLoaderUtils.retryWithDelay(deviceRegistration, GuestLoginRequest(true)).await()) {
                is Success -> {
                    // onGuestRegistered runs in its own coroutine, so initialize moves on to the
                    // chat setup and login check without waiting for it. On Failure nothing is
                    // registered and the flow still continues.
                    viewModelScope.launch { onGuestRegistered(result.value as UuidResponse) }

                }

                is Failure -> {

                }
            }

        } else {
            val splashPrefs = accountGateway.store as SplashPrefs
            // The value stored at index 5 is cast to String?, and a missing value is passed on to
            // identifyUser as an empty string.
            val udid = IndexedFlow(
                splashPrefs.dataStore(splashPrefs.context).data,
                splashPrefs,
                5
            ).first() as String?
            identifyUser(udid ?: "")
            trackSessionStart()

        }

        // The result is awaited but not inspected, so a failed chat setup still lets
        // checkLoginState run.
        val chatInteractor = ChatInteractor(analyticsGateway, tokenGateway, errorDispatcher)
        ClassLoaderUtils.retryWithDelay(chatInteractor, ResultCollector()).await()

        // This runs last, so the splash outcome is posted only after every awaited step above has
        // finished.
        checkLoginState()
    }

    /**
     * Posts the success event when the stored state flag or the settings flag is set,
     * otherwise the failure event.
     */
    suspend fun checkLoginState() {

        val prefs = accountGateway.store as SplashPrefs
        // The comparison with false makes an unset null flag count as success too. Null or true
        // posts success immediately; only false falls through to the settings flag, which applies
        // the same rule.
        if (IndexedFlow(
                prefs.stateDataStore(prefs.context).data,
                prefs,
                7
            ).first() != false
        ) {
            successEvent.postValue(null)
            // Returning here keeps the method from posting both events.
            return
        }

        if (accountGateway.settingsFlow().first() != false) {
            successEvent.postValue(null)
        } else failureEvent.postValue(null)

    }


    /**
     * Tracks state of notification on the device and saves it in analytics.
     *
     * @param context Used to check notifications status for that application
     */
    fun trackNotificationStatus(context: Context) {
        val notifications = NotificationManagerCompat.from(context)
        val enabled = notifications.areNotificationsEnabled()

        // With notifications blocked for the app, every tracker receives Push_state with status
        // set to disabled.
        val status = if (enabled) "enabled" else "disabled"
        analytics.providers.filterIsInstance<ProductAnalyticsTracker>()
            .forEach { it.trackEventWithProperty("Push_state", "status", status) }
    }


    /**
     * Tracks session start.
     */
    fun trackSessionStart() {
        analytics.providers.filterIsInstance<ProductAnalyticsTracker>()
            .forEach { it.trackEvent("Session_start") }
    }

    /**
     * The udid argument becomes the analytics user id. The id read from deviceInfoGateway is
     * uploaded separately through each tracker that has a client.
     */
    fun identifyUser(udid: String) {
        analytics.setUserId(udid)
        val deviceId = deviceInfoGateway.getUdid()
        analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { adapter ->
            adapter.client?.let {
                // The upload is launched on the client's own scope and dispatcher and is not
                // awaited, so identifyUser returns at once. Trackers with a null client get no
                // upload.
                it.amplitudeScope.launch(
                    it.amplitudeDispatcher,
                    block = DeviceIdUpload(it, deviceId)
                )
            }
        }
    }

}
