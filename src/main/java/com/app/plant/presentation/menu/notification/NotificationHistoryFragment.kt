/*
 * Displays the notification history. It sets the toolbar title, makes the back button pop the
 * stack and observes five NotificationHistoryViewModel streams. These drive the loading indicator,
 * the swap between list and empty view, the display of notifications and the display of errors.
 */
package com.app.plant.presentation.menu.notification

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentNotificationHistoryBinding
import com.laraun.plantapp.R
import notification.BaseNotificationFragment
import app.notification.presentation.NotificationHistoryViewModel

class NotificationHistoryFragment : BaseNotificationFragment() {
    val binding by viewBinding(FragmentNotificationHistoryBinding::bind)
    private val historyViewModel: NotificationHistoryViewModel by viewModels()

    override fun setupListeners() {
        binding.includeToolbar.btnBack.setOnClickListener { popToBackstack() }
    }

    override fun observeViewModel() {
        historyViewModel.loading.observe(this) { showLoading(it) }
        // The emitted value is ignored, so any completion hides the loader, even if loading never
        // emitted false.
        historyViewModel.loadCompletion.observe(this) { showLoading(false) }
        historyViewModel.emptyState.observe(this) { updateEmptyState(it) }
        historyViewModel.messageEvent.observe(this) { showNotifications(it) }
        historyViewModel.errors.observe(this) { showErrors(it) }
    }

    override fun setupViews() {
        binding.includeToolbar.tvTitle.setText(R.string.notification_history)
    }

    /**
     * The two visibilities are always opposite, so exactly one of list and notFound is shown.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        binding.list.isVisible = !isEmpty
        binding.notFound.isVisible = isEmpty
    }
}
