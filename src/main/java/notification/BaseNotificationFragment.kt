/*
 * Maps the view, data and listener hooks to setupViews, observeViewModel and setupListeners.
 * Subclasses also get helpers that reuse the base progress indicator, a notification callback and
 * a click listener.
 */
package notification

import app.listeners.ClickListener
import app.presentation.HiltFragment
import app.notification.presentation.NotificationUiCallback
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment
import com.laraun.plantapp.R

/** Base of the notification history screen: its hooks, loading, the list and back. */
abstract class BaseNotificationFragment : HiltFragment(R.layout.fragment_notification_history) {
    abstract fun setupListeners()
    abstract fun observeViewModel()
    abstract fun setupViews()

    override fun onInitViews() = setupViews()
    override fun onInitData() = observeViewModel()
    override fun onSetupListeners() = setupListeners()

    fun showLoading(isLoading: Boolean) = setProgressVisible(isLoading)

    /**
     * Builds a new NotificationUiCallback on each call after casting this, so the subclass must be
     * NotificationHistoryFragment; a null list is passed straight through.
     */
    fun showNotifications(notifications: List<*>?) = NotificationUiCallback(this as NotificationHistoryFragment, 0)(notifications)

    fun popToBackstack() = ClickListener(this, 11).onClick(null)
}
