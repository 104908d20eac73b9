/*
 * Shows the details of one recognized plant, read from navigation arguments, and lets the user go
 * back or confirm. RecognitionViewModel is scoped to the activity, so its result, loading, error
 * and unauthorized streams are shared with other screens of that activity. Here those streams are
 * handled by RecognitionResultHandler instances numbered 0 to 3. initViews only copies fields of
 * the passed plant into the layout and does not wait for the view model.
 */
package com.app.plant.presentation.menu.recognitiondescription

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.plant.recognition.RecognitionViewModel
import app.analytics4.ProductAnalyticsTracker
import app.plant.reminders.ObserverFunctionAdapter
import app.ui.binding.BindingFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.app.plant.databinding.FragmentRecognitionDescriptionBinding
import com.laraun.plantapp.R
import recognition.BaseRecognitionDescriptionFragment
import recognition.RecognitionClickListener
import recognition.RecognitionDescriptionFragmentArgs
import recognition.RecognitionResultHandler

class RecognitionDescriptionFragment : BaseRecognitionDescriptionFragment() {

    val viewBinding: FragmentRecognitionDescriptionBinding by viewBinding(BindingFactory(1, 26))

    val recognitionViewModel: RecognitionViewModel by activityViewModels()
    /**
     * Built lazily from the fragment arguments; reading it when the expected arguments are missing
     * throws.
     */
    val args: RecognitionDescriptionFragmentArgs by navArgs()

    override fun initClickListeners() {
        viewBinding.backButton.setOnClickListener(RecognitionClickListener(this, 0))
        viewBinding.confirmButton.setOnClickListener(RecognitionClickListener(this, 1))
    }

    override fun observeViewModel() {
        recognitionViewModel.recognizedPlantResult.observe(this, ObserverFunctionAdapter(13, RecognitionResultHandler(this, 0)))
        recognitionViewModel.loading.observe(this, ObserverFunctionAdapter(13, RecognitionResultHandler(this, 1)))
        recognitionViewModel.errors.observe(this, ObserverFunctionAdapter(13, RecognitionResultHandler(this, 2)))
        recognitionViewModel.unauthorizedEvent.observe(this, ObserverFunctionAdapter(13, RecognitionResultHandler(this, 3)))
    }

    override fun initViews() {
        val plant = args.plantItem
        viewBinding.plantTitle.text = plant.title
        // Placeholder, error and fallback share the default drawable, so a load in progress, a
        // failed load and a missing image all show the same icon.
        viewBinding.plantImage.load(plant.image) {
            placeholder(R.drawable.ic_default_plant)
            error(R.drawable.ic_default_plant)
            fallback(R.drawable.ic_default_plant)
        }
        viewBinding.plantLatin.text = plant.latin
        // When description is null, the two description views keep whatever visibility the layout
        // gives them; nothing here hides them.
        plant.description?.let {
            viewBinding.details.descriptionValue.text = it
            viewBinding.details.descriptionValue.isVisible = true
            viewBinding.details.description.isVisible = true
        }
        viewBinding.details.familyValue.text = plant.family
        viewBinding.details.genusValue.text = plant.genus
        // latin is also written to plantLatin above, so the same value appears in two places.
        viewBinding.details.latinValue.text = plant.latin
        viewBinding.details.genusLatinNameValue.text = plant.genusLatinName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (tracker in recognitionViewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>()) {
            tracker.trackEvent("recognition_result_screen")
        }
    }
}
