/*
 * Holds the notification screen's state: loading, completion and message streams, plus an
 * empty-state stream derived from completion. Construction starts LoadNotificationsAction in
 * viewModelScope. That action reads the gateways and error dispatcher exposed here. Construction
 * also reports a screen-shown event to each ProductAnalyticsTracker among the analytics providers.
 */
package app.notification.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.analytics4.ProductAnalyticsTracker
import app.auth.AuthRepositoryController
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.plants.BaseViewModel
import app.events.MutableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationHistoryViewModel(
    val accountGateway: AuthRepositoryController,
    val errorDispatcher: ErrorsDispatcher,
    val tokenGateway: TokenManager,
    analytics: AnalyticsDispatcher
) : BaseViewModel() {
    val loadingState: MutableLiveData<Void?> = MutableLiveData()
    val loadCompletion = MutableEvent<Void?>()
    val messageEvent = MutableEvent<List<*>?>()
    // A load that ends without a list leaves the screen empty.
    val emptyState = loadCompletion.map { true }
    init {
        // The load runs on the IO dispatcher, off the main thread, which is why the action updates
        // LiveData with postValue.
        viewModelScope.launch(Dispatchers.IO) { LoadNotificationsAction(this@NotificationHistoryViewModel).invoke() }
        for (tracker in analytics.providers.filterIsInstance<ProductAnalyticsTracker>()) {
            tracker.trackEvent("Notifications_screen_shown")
        }
    }
}
