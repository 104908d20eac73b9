package com.app.plant.presentation.onboarding

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.onboarding.BaseOnboardingFragment
import app.onboarding.OnboardingState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentOnboardingBinding

class OnboardingFragment : BaseOnboardingFragment() {

    private val viewBinding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)
    private val onboardingViewModel by viewModels<OnboardingState>()

    override fun onSetupListeners() {
        // Progression is left to the base class through onNextClicked.
        viewBinding.refactorOnboardingBtnNext.setOnClickListener { onNextClicked() }
    }

    override fun onInitData() {
        // The intro-finished flag is read as a flow and observed through asLiveData.
        onboardingViewModel.holder.getIntroFinished().asLiveData().observe(this, ::setIntroFinished)

        // Commands, errors and navigation are independent streams. No ordering between them is
        // implied here.
        onboardingViewModel.onboardingCommand.observe(
            this,
            Observer {
                handleCommand(it)
            }
        )
        onboardingViewModel.errorMessage.observe(
            this,
            Observer {
                handleError(it)
            }
        )
        onboardingViewModel.navigationEvent.observe(
            this,
            Observer {
                handleNavigation(it)
            }
        )
    }

}
