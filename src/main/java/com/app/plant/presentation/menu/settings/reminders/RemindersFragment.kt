package com.app.plant.presentation.menu.settings.reminders

import androidx.fragment.app.viewModels
import app.plant.reminders.BaseRemindersFragment
import app.plant.reminders.NotificationFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentRemindersBinding
import com.laraun.plantapp.R

class RemindersFragment : BaseRemindersFragment() {

    private val reminderViewModel by viewModels<NotificationFactory>()
    private val viewBinding: FragmentRemindersBinding by viewBinding(FragmentRemindersBinding::bind)

    override fun onSetupListeners() {
        // The header back goes through onBackClicked, while the toolbar button below uses
        // navigateUp directly.
        viewBinding.refactorProfileSubTitleName.setOnClickListener { onBackClicked() }
        viewBinding.refactorPrivateFavPlants.setOnClickListener { onTimeSelectClicked() }
        // The toggle only calls the view model. This click sets no view state itself.
        viewBinding.allPlants.setOnClickListener { reminderViewModel.onToggleEnableClicked() }
        viewBinding.refactorPrivateAllPlants.setOnClickListener { onCommonBtnClicked() }
    }

    override fun onInitData() {
        // Reminder time arrives on two separate streams, and each one feeds its own setter.
        reminderViewModel.reminderTimeLiveData.observe(this, ::setReminderTimeLiveData)
        reminderViewModel.reminderTime.observe(this, ::setReminderTime)
        reminderViewModel.isReminderEnabled.observe(this, ::setReminderEnabled)
        reminderViewModel.remindersEnabledStatus.observe(this, ::setRemindersEnabledStatus)
    }


    override fun onInitViews() {
        viewBinding.refactorOtherSubTitle.verticalAdView.setText(R.string.settings_reminders)
        viewBinding.refactorOtherSubTitle.navigationButton.setOnClickListener { navigateUp() }
    }

}
