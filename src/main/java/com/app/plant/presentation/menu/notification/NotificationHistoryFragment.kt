package com.app.plant.presentation.menu.notification

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentNotificationHistoryBinding
import com.laraun.plantapp.R
import notification.BaseNotificationFragment
import app.notification.presentation.NotificationHistoryViewModel

class NotificationHistoryFragment : BaseNotificationFragment() {
    private val viewBinding by viewBinding(FragmentNotificationHistoryBinding::bind)
    private val viewModel: NotificationHistoryViewModel by viewModels()

    override fun setupListeners() {
        viewBinding.includeToolbar.btnBack.setOnClickListener { popToBackstack() }
    }

    override fun observeViewModel() {
        viewModel.loadingState.observe(this) { showLoading(it) }
        // Any completion value hides the loading indicator, whatever the payload.
        viewModel.loadCompletion.observe(this) { showLoading(false) }
        viewModel.emptyState.observe(this) { updateEmptyState(it) }
        viewModel.messageEvent.observe(this) { showMessage(it) }
    }

    override fun setupViews() {
        // The toolbar layout is shared between screens, so its title is set here.
        viewBinding.includeToolbar.tvTitle.setText(R.string.notification_history)
    }

    /**
     * The list and the not-found view always have opposite visibility, so exactly one of them
     * shows.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        viewBinding.list.isVisible = !isEmpty
        viewBinding.notFound.isVisible = isEmpty
    }
}
