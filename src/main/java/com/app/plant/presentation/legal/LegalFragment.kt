/*
 * Wires the back button, observes the view model's URL, loading and error streams, then starts
 * loading the document named by the legal and placement arguments.
 */
package com.app.plant.presentation.legal

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.listeners.ClickListener
import app.plant.reminders.ObserverFunctionAdapter
import app.presentation.HiltFragment
import app.viewmodels.holders.LegalFragmentArgs
import app.viewmodels.holders.LegalFragmentCallback
import app.viewmodels.holders.LegalViewModel
import app.viewmodels.holders.loadLegal
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentLegalBinding
import com.laraun.plantapp.R
import kotlinx.coroutines.launch

/** Shows the terms of use or the privacy policy, loaded from the server, in a web view. */
class LegalFragment : HiltFragment(R.layout.fragment_legal) {
    val binding by viewBinding(FragmentLegalBinding::bind)
    val viewModel by viewModels<LegalViewModel>()
    /**
     * Read lazily; navArgs throws IllegalStateException if the fragment has no arguments Bundle.
     */
    private val navArgs by navArgs<LegalFragmentArgs>()

    override fun onSetupListeners() {
        binding.backButton.setOnClickListener(ClickListener(this, 8))
    }

    override fun onInitData() {
        viewModel.urlLiveData.observe(this, ObserverFunctionAdapter(0, LegalFragmentCallback(this, 0)))
        viewModel.loading.observe(this, ObserverFunctionAdapter(0, LegalFragmentCallback(this, 1)))
        viewModel.errors.observe(this, ObserverFunctionAdapter(0, LegalFragmentCallback(this, 2)))
        // Runs in viewModelScope, so the load survives the view's destruction and is cancelled
        // only when the view model is cleared; each onInitData call starts another load.
        viewModel.viewModelScope.launch { viewModel.loadLegal(navArgs.legal, navArgs.placement) }
    }
}
