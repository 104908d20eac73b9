/*
 * Backs the result screen shown after a plant is recognized. Buttons and view model streams are
 * wired to shared handler classes, RecognitionSuccessClickListener and RecognitionSuccessCallback,
 * each built with this fragment and told apart only by the number passed beside it, so changing a
 * number changes which handling a button or stream gets. photoViewModel and navigator are
 * inherited. The overridden hooks add the wiring, a screen-shown analytics event, re-recognition
 * of a newly picked image and the route to tips.
 */
package com.app.plant.presentation.menu.recognition

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.actions.BaseRecognitionFragment
import app.actions.RecognitionSuccessCallback
import app.actions.RecognitionSuccessClickListener
import app.adapters.DelegatesAdapter
import app.analytics4.ProductAnalyticsTracker
import app.navigation.NavRoute
import app.navigation.RecognitionSource
import app.plant.reminders.ObserverFunctionAdapter
import app.splash.ResponseMapper
import app.ui.binding.BindingFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewbinding.FragmentRecognitionSuccessBinding

class RecognitionSuccessFragment : BaseRecognitionFragment() {

    val binding: FragmentRecognitionSuccessBinding by viewBinding(BindingFactory(1, 25))

    var listAdapter: DelegatesAdapter? = null

    override fun initClickListeners() {
        // Numbers 0 to 3 each go to one button; reusing a number would give two buttons the same
        // handling.
        binding.closeButton.setOnClickListener(RecognitionSuccessClickListener(this, 0))
        binding.tryAgainButton.setOnClickListener(RecognitionSuccessClickListener(this, 1))
        binding.galleryButton.setOnClickListener(RecognitionSuccessClickListener(this, 2))
        binding.tipsButton.setOnClickListener(RecognitionSuccessClickListener(this, 3))
    }

    override fun observeViewModel() {
        // These observers take the fragment itself as lifecycle owner, so they stay registered
        // until the fragment is destroyed, not just until its view goes away. Across the twelve
        // callback streams each gets a different number from 0 to 11.
        photoViewModel.recognitionLoading.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 0)))
        photoViewModel.plantsCount.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 7)))
        photoViewModel.recognitionSuccessEvent.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 8)))
        // dialogState is the only stream handled by ResponseMapper, so its handler never receives
        // this fragment.
        photoViewModel.dialogState.observe(this) { ResponseMapper(4)(it) }
        photoViewModel.loading.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 9)))
        photoViewModel.recognitionStatus.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 10)))
        photoViewModel.plantsStatus.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 11)))
        photoViewModel.plantsLoadedEvent.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 1)))
        photoViewModel.recognizedPlantResult.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 2)))
        photoViewModel.plantsLiveData.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 3)))
        photoViewModel.errors.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 4)))
        photoViewModel.unauthorizedEvent.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 5)))
        photoViewModel.galleryEvent.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 6)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackers = photoViewModel.analytics.providers
        for (tracker in trackers.filterIsInstance<ProductAnalyticsTracker>()) {
            // Only providers that are ProductAnalyticsTracker get the event; with none in the
            // list, nothing is sent.
            tracker.trackEvent("Recognition_result_screen_shown")
            for (propertyTracker in trackers.filterIsInstance<ProductAnalyticsTracker>()) {
                propertyTracker.setUserProperty("plant_recognition", "plant_recognition_result_screen_shown -> +!")
            }
        }
    }

    override fun handleUri(uri: Uri) {
        // The source value is what separates this request from the one the fail screen makes;
        // requireContext throws if the fragment is no longer attached.
        photoViewModel.recognizeImage(uri, RecognitionSource.RECOGNITION_SUCCESS, requireContext())
    }

    override fun navigateToTips() {
        navigator.processEvent(NavRoute.RECOGNITION_SUCCESS_TO_TIPS)
    }
}
