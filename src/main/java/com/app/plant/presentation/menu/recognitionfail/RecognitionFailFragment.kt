/*
 * Backs the screen shown when recognition fails, offering a retry and a suggestion action through
 * RecognitionFailClickListener numbered 0 and 1. It listens to errors, loading and camera events
 * with RecognitionFailCallback numbered 0 to 2. It also logs that the screen was shown and sends
 * any newly picked image back for recognition, tagged with this screen as its source.
 * photoViewModel and navigator are inherited.
 */
package com.app.plant.presentation.menu.recognitionfail

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics4.ProductAnalyticsTracker
import app.navigation.NavRoute
import app.navigation.RecognitionSource
import app.plant.reminders.ObserverFunctionAdapter
import app.recognitionfail.BaseRecognitionFailFragment
import app.recognitionfail.RecognitionFailCallback
import app.recognitionfail.RecognitionFailClickListener
import app.ui.binding.BindingFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentRecognitionFailBinding

class RecognitionFailFragment : BaseRecognitionFailFragment() {

    private val viewBinding: FragmentRecognitionFailBinding by viewBinding(BindingFactory(1, 27))

    override fun initClickListeners() {
        viewBinding.tryAgainButton.setOnClickListener(RecognitionFailClickListener(this, 0))
        viewBinding.suggestionButton.setOnClickListener(RecognitionFailClickListener(this, 1))
    }

    override fun observeViewModel() {
        photoViewModel.errors.observe(this, ObserverFunctionAdapter(14, RecognitionFailCallback(this, 0)))
        photoViewModel.loading.observe(this, ObserverFunctionAdapter(14, RecognitionFailCallback(this, 1)))
        photoViewModel.cameraEvent.observe(this, ObserverFunctionAdapter(14, RecognitionFailCallback(this, 2)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (tracker in photoViewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>()) {
            tracker.trackEvent("Error_recognition_screen_shown")
        }
    }

    override fun handleUri(uri: Uri) {
        // Same call as on the success screen; RECOGNITION_FAIL is the only difference.
        photoViewModel.recognizeImage(uri, RecognitionSource.RECOGNITION_FAIL, requireContext())
    }

    override fun navigateToTips() {
        // Tips are reached by this screen's own route, separate from the success screen's.
        navigator.processEvent(NavRoute.RECOGNITION_FAIL_TO_TIPS)
    }
}
