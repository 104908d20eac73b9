/*
 * Binds the settings screen's rows to handlers and feeds view model output back into the screen.
 * Taps mostly go to navigation helpers inherited from the base fragment; the subscription banner
 * instead goes to the view model. Data flows the other way through LiveData from two view models,
 * each stream routed to its own setter. The fragment itself is the lifecycle owner for every
 * observer.
 */
package com.app.plant.presentation.menu.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics4.ProductAnalyticsTracker
import app.main.BaseSettingsFragment
import app.main.MainViewModel
import app.subscription.SubscriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentSettingsBinding

class SettingsFragment : BaseSettingsFragment() {

    /**
     * Created with the fragment-scoped viewModels delegate, so this screen's MainViewModel is not
     * shared with the activity or other fragments.
     */
    private val settingsViewModel by viewModels<MainViewModel>()
    /**
     * Despite its name, this is a SubscriptionViewModel and supplies subscription state and error
     * messages.
     */
    private val reminderViewModel by viewModels<SubscriptionViewModel>()
    val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onSetupListeners() {
        // The banner tap is not handled directly. The view model emits subscriptionBannerEvent,
        // and onInitData routes that event to openSubscription.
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
        settingsViewModel.userState.observe(this, ::setUser)
        settingsViewModel.notificationsEnabled.observe(this, ::setNotificationsEnabled)
        settingsViewModel.refreshEvent.observe(this, ::setLanguageEvent)
        settingsViewModel.logOutResult.observe(this, ::setLogOutResult)
        settingsViewModel.shareResult.observe(this, ::setShareResult)
        settingsViewModel.subscriptionBannerEvent.observe(this, ::openSubscription)
        settingsViewModel.subscriptionLiveData.observe(this, ::setSubscriptionData)

        // Subscription data arrives from both view models: subscriptionLiveData from
        // settingsViewModel and subscriptionState here, each feeding a separate setter.
        reminderViewModel.subscriptionState.observe(this, ::setSubscriptionState)
        reminderViewModel.errorMessage.observe(this, ::setErrorMessage)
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
