package com.app.plant.presentation.menu.recognition

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.actions.BaseRecognitionFragment
import app.actions.RecognitionSuccessCallback
import app.actions.RecognitionSuccessClickListener
import app.adapters.DelegatesAdapter
import app.analytics4.ProductAnalyticsTracker
import app.navigation.AnalyticsEvent
import app.navigation.NavigatorImpl
import app.navigation.RecognitionSource
import app.plant.reminders.ObserverFunctionAdapter
import app.splash.ResponseMapper
import app.ui.binding.BindingFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewbinding.FragmentRecognitionSuccessBinding

/**
 * Screen shown after a successful recognition. A new photo from here is recognized again with the
 * RECOGNITION_SUCCESS source.
 */
class RecognitionSuccessFragment : BaseRecognitionFragment() {

    val viewBinding: FragmentRecognitionSuccessBinding by viewBinding(BindingFactory(1, 25))

    private var resultAdapter: DelegatesAdapter? = null

    /**
     * The buttons differ only by the integer passed with this fragment, so that value alone tells
     * the listener which button was tapped. Keep each value unique.
     */
    override fun initClickListeners() {
        viewBinding.closeButton.setOnClickListener(RecognitionSuccessClickListener(this, 0))
        viewBinding.tryAgainButton.setOnClickListener(RecognitionSuccessClickListener(this, 1))
        viewBinding.galleryButton.setOnClickListener(RecognitionSuccessClickListener(this, 2))
        viewBinding.tipsButton.setOnClickListener(RecognitionSuccessClickListener(this, 3))
    }

    override fun observeViewModel() {
        // Callback indices 0 to 11 are each used once, and every observer is tied to the
        // fragment's lifecycle, not the view's.
        viewModel.recognitionResult.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 0)))
        viewModel.isLoading.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 7)))
        viewModel.onError.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 8)))
        // onAddPhoto is the only stream handled by ResponseMapper, so its handler never receives
        // this fragment.
        viewModel.onAddPhoto.observe(this, ObserverFunctionAdapter(12, ResponseMapper(4)))
        viewModel.recognizePlant.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 9)))
        viewModel.onCloseButton.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 10)))
        viewModel.hideHeader.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 11)))
        viewModel.setOptions.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 1)))
        viewModel.hideVisibility.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 2)))
        viewModel.tryAgain.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 3)))
        viewModel.onSuccessGallery.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 4)))
        viewModel.uri.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 5)))
        viewModel.hideTryAgain.observe(this, ObserverFunctionAdapter(12, RecognitionSuccessCallback(this, 6)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackers = viewModel.analyticsTracker.providers
        // Only ProductAnalyticsTracker instances receive the event. Other tracker types in the
        // list are skipped, and if there are none, nothing is sent.
        for (tracker in trackers.filterIsInstance<ProductAnalyticsTracker>()) {
            tracker.trackEvent("Recognition_result_screen_shown")
            for (propertyTracker in trackers.filterIsInstance<ProductAnalyticsTracker>()) {
                propertyTracker.setUserProperty("plant_recognition", "plant_recognition_result_screen_shown -> +!")
            }
        }
    }

    override fun handleUri(uri: Uri) {
        // requireContext() throws if the fragment is no longer attached when the picked image
        // arrives.
        viewModel.recognizeImage(uri, RecognitionSource.RECOGNITION_SUCCESS, requireContext())
    }

    /**
     * The navigator must be a NavigatorImpl, or the cast throws ClassCastException.
     */
    override fun navigateToTips() {
        (navigator as NavigatorImpl).processEvent(AnalyticsEvent.RECOGNITION_SUCCESS_TO_TIPS)
    }
}
