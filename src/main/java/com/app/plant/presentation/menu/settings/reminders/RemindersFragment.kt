/*
 * Reminder settings screen. Most taps go to base-fragment handlers for going back, picking a time
 * and the common button. The enable toggle is the exception and goes straight to the view model.
 * Four view model streams drive the reminder list, the chosen time, the enabled state and the
 * error display.
 */
package com.app.plant.presentation.menu.settings.reminders

import androidx.fragment.app.viewModels
import app.plant.reminders.BaseRemindersFragment
import app.plant.reminders.RemindersViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentRemindersBinding
import com.laraun.plantapp.R

class RemindersFragment : BaseRemindersFragment() {

    private val reminderViewModel by viewModels<RemindersViewModel>()
    val binding: FragmentRemindersBinding by viewBinding(FragmentRemindersBinding::bind)

    override fun onSetupListeners() {
        binding.refactorProfileSubTitleName.setOnClickListener { onBackClicked() }
        binding.refactorPrivateFavPlants.setOnClickListener { onTimeSelectClicked() }
        // The toggle only informs the view model. The enabled state shown on screen comes back
        // through isReminderEnabled.
        binding.allPlants.setOnClickListener { reminderViewModel.onToggleEnableClicked() }
        binding.refactorPrivateAllPlants.setOnClickListener { onCommonBtnClicked() }
    }

    override fun onInitData() {
        // The saved reminders and the time dialog's request arrive on separate streams, and each
        // one feeds its own setter.
        reminderViewModel.items.observe(this, ::setReminderTimeLiveData)
        reminderViewModel.reminderTime.observe(this, ::setReminderTime)
        reminderViewModel.isReminderEnabled.observe(this, ::setReminderEnabled)
        reminderViewModel.errors.observe(this, ::showErrors)
    }


    override fun onInitViews() {
        binding.refactorOtherSubTitle.verticalAdView.setText(R.string.settings_reminders)
        // The toolbar button navigates up, while the separate back row calls onBackClicked
        // instead.
        binding.refactorOtherSubTitle.navigationButton.setOnClickListener { navigateUp() }
    }

}
