/*
 * Runs a subscription screen by wiring five buttons to one click handler, passing view-model
 * prices, errors, loading, messages, restore results and two preference values to indexed
 * SubscriptionObserver callbacks, logging a screen-shown event and playing a bundled preview
 * video. The ExoPlayer held in player is started by playerStartAction and released with the view.
 * Continuing either finishes onboarding and opens the main screen, or simply goes back.
 */
package com.app.plant.presentation.subscription

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.app.plant.databinding.FragmentSubscriptionBinding
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.launch
import app.navigation.NavRoute
import app.plant.reminders.ObserverFunctionAdapter
import preferences.PreferenceValueFlow
import app.profile.ProfileStore as PreferencesStorage
import app.subscription.SetShowIntroCoroutine
import app.subscription.InitialLoadCoroutine
import app.subscription.PlayerSetup
import subscription.SubscriptionBaseFragment
import app.subscription.SubscriptionClickHandler
import app.subscription.SubscriptionFragmentArgs
import app.subscription.SubscriptionObserver
import app.subscription.SubscriptionViewModel
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import by.kirich1409.viewbindingdelegate.viewBinding
import com.laraun.plantapp.R

class SubscriptionFragment : SubscriptionBaseFragment() {

    val binding by viewBinding(FragmentSubscriptionBinding::bind)
    val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Stays null until assigned, and the safe calls below make play and release do nothing while
     * it is null.
     */
    var player: ExoPlayer? = null
    /**
     * A Lazy holder, so the arguments are read only when .value is first used.
     */
    val navArgs = navArgs<SubscriptionFragmentArgs>()
    private val resourceUriPrefix = "android.resource://"

    override fun setClickListeners() {
        // Every button shares SubscriptionClickHandler, and the index alone decides which action
        // runs.
        binding.continueButton.setOnClickListener(SubscriptionClickHandler(this, 0))
        binding.yearlyPlan.setOnClickListener(SubscriptionClickHandler(this, 1))
        binding.lifetimePlan.setOnClickListener(SubscriptionClickHandler(this, 2))
        binding.monthlyPlan.setOnClickListener(SubscriptionClickHandler(this, 3))
        binding.restoreButton.setOnClickListener(SubscriptionClickHandler(this, 4))
    }

    override fun observeViewModel() {
        viewModel.priceLiveData.observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 2)))
        viewModel.errors.observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 3)))
        viewModel.loading.observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 4)))
        viewModel.errorMessage.observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 5)))
        viewModel.restoreResult.observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 6)))
        // The cast throws ClassCastException if the gateway's store is any other type.
        val preferences = viewModel.subscriptionsGateway.store as PreferencesStorage
        val preferencesData = preferences.getDataStore(preferences.context).data
        // The DataStore flow is wrapped with selector 0 and turned into LiveData, so updates reach
        // observer 0 only while this fragment's lifecycle is active.
        PreferenceValueFlow(preferencesData, preferences, 0).asLiveData()
            .observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 0)))
        val otherPreferences = viewModel.subscriptionsGateway.store as PreferencesStorage
        val otherPreferencesData = otherPreferences.getDataStore(otherPreferences.context).data
        // Same wiring as above, but selector 2 feeds observer 1.
        PreferenceValueFlow(otherPreferencesData, otherPreferences, 2).asLiveData()
            .observe(this, ObserverFunctionAdapter(3, SubscriptionObserver(this, 1)))
    }

    override fun trackPremiumScreenShown() {
        // The placement is copied into the view model before it is read, so the referrer sent
        // below matches the current navigation arguments.
        viewModel.placement = navArgs.value.placement
        val referer = viewModel.placement
        // Only the trackers that know this event receive it
        viewModel.analytics.providers
            .filter { it is AppsFlyerTracker || it is ProductAnalyticsTracker }
            .forEach { plugin ->
                if (plugin is ProductAnalyticsTracker) {
                    plugin.trackEventWithProperty("Premium_screen_shown", "referrer", referer)
                }
                if (plugin is AppsFlyerTracker) {
                    plugin.trackEvent("premium_screen_shown")
                }
            }
    }

    /**
     * The transition lasts 300 ms.
     */
    override fun getTransitionDuration(): Long {
        return 300L
    }

    override fun playPreview() {
        val uri = Uri.parse(resourceUriPrefix + requireContext().packageName + "/" + R.raw.paywall_preview)
        // Running in lifecycleScope cancels the setup if the fragment's lifecycle is destroyed
        // first.
        lifecycleScope.launch { PlayerSetup(this@SubscriptionFragment, uri).run() }
    }

    fun playerStartAction() {
        player?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    fun handleContinue() {
        // The onboarding route starts both coroutines in viewModelScope and begins sync before
        // going to the main screen, and the return skips navigateUp.
        if (navArgs.value.routeWithOnboarding) {
            viewModel.viewModelScope.launch { InitialLoadCoroutine(viewModel).run() }
            viewModel.viewModelScope.launch { SetShowIntroCoroutine(viewModel).run() }
            syncManager.value.startSync()
            navigator().navigate(NavRoute.SUBSCRIPTION_TO_TO_MAIN)
            return
        }

        navigator().navigateUp()
    }
}
