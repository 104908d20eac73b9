package com.app.plant.presentation.menu.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics4.AnalyticsPlugin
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
    private val viewBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onSetupListeners() {
        // The banner click goes to the view model instead of navigating from here.
        viewBinding.refactorUserBanner.setOnClickListener { settingsViewModel.onSubscriptionBannerClicked() }
        viewBinding.refactorNotificationReminders.setOnClickListener { openNotificationReminders() }
        viewBinding.refactorTimeReminders.setOnClickListener { openTimeReminders() }
        viewBinding.refactorPrivateRateUs.setOnClickListener { openRate() }
        viewBinding.refactorPrivateLanguage.setOnClickListener { openLanguageSettings() }
        viewBinding.refactorPrivateShare.setOnClickListener { openShare() }
        viewBinding.refactorPrivateTermsOfService.setOnClickListener { openTermsOfService() }
        viewBinding.refactorPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }
    }

    override fun onInitData() {
        // Observers use the fragment as lifecycle owner, so they stay registered while the
        // fragment lives, not only while its view exists.
        settingsViewModel.userState.observe(this, ::setUser)
        settingsViewModel.notificationsEnabled.observe(this, ::setNotificationsEnabled)
        settingsViewModel.languageEvent.observe(this, ::setLanguageEvent)
        settingsViewModel.plantsLiveData.observe(this, ::setPlantsCount)
        settingsViewModel.shareResult.observe(this, ::setShareResult)
        settingsViewModel.loadEvent.observe(this, ::setLoadEvent)
        settingsViewModel.subscriptionLiveData.observe(this, ::setSubscriptionData)

        // Subscription state and errors come from a second view model, separate from the settings
        // data above.
        reminderViewModel.subscriptionState.observe(this, ::setSubscriptionState)
        reminderViewModel.errorMessage.observe(this, ::setErrorMessage)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Fires once per view creation, so coming back from the back stack logs it again. Only
        // plugins of type AnalyticsPlugin receive the event.
        settingsViewModel.analyticsGateway.providers.filterIsInstance<AnalyticsPlugin>().forEach {
            it.trackEvent("Settings_screen_shown")
        }
    }

}
