package com.app.plant.presentation.menu.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics4.ProductAnalyticsTracker
import app.main.EntryLazyInitializer
import app.main.MainViewModel
import app.subscription.SubscriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentSettingsBinding

class SettingsFragment : EntryLazyInitializer() {

    /**
     * Both view models are scoped to this fragment. They survive configuration changes and are
     * cleared when the fragment is destroyed.
     */
    private val settingsViewModel by viewModels<MainViewModel>()
    private val reminderViewModel by viewModels<SubscriptionViewModel>()
    val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onSetupListeners() {
        // The banner click goes to the view model instead of navigating from here.
        binding.refactorUserBanner.setOnClickListener { settingsViewModel.onSubscriptionBannerClicked() }
        binding.refactorNotificationReminders.setOnClickListener { openNotificationReminders() }
        binding.refactorTimeReminders.setOnClickListener { openTimeReminders() }
        binding.refactorPrivateRateUs.setOnClickListener { openRate() }
        binding.refactorPrivateLanguage.setOnClickListener { openLanguageSettings() }
        binding.refactorPrivateShare.setOnClickListener { openShare() }
        binding.refactorPrivateTermsOfService.setOnClickListener { openTermsOfService() }
        binding.refactorPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }
    }

    override fun onInitData() {
        // Observers follow the view, so a view created again after the back stack does not add
        // a second set.
        settingsViewModel.userState.observe(viewLifecycleOwner, ::setUser)
        settingsViewModel.notificationsEnabled.observe(viewLifecycleOwner, ::setNotificationsEnabled)
        settingsViewModel.refreshEvent.observe(viewLifecycleOwner, ::setLanguageEvent)
        settingsViewModel.plantsLiveData.observe(viewLifecycleOwner, ::setPlantsCount)
        settingsViewModel.shareResult.observe(viewLifecycleOwner, ::setShareResult)
        settingsViewModel.loadEvent.observe(viewLifecycleOwner, ::setLoadEvent)
        settingsViewModel.subscriptionLiveData.observe(viewLifecycleOwner, ::setSubscriptionData)

        // Subscription state and errors come from a second view model, separate from the settings
        // data above.
        reminderViewModel.subscriptionState.observe(viewLifecycleOwner, ::setSubscriptionState)
        reminderViewModel.errorMessage.observe(viewLifecycleOwner, ::setErrorMessage)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Fires once per view creation, so coming back from the back stack logs it again. Only
        // the product analytics plugins receive the event.
        settingsViewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
            it.trackEvent("Settings_screen_shown")
        }
    }

}
