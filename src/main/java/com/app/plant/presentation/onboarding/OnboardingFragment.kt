/*
 * Runs the onboarding pager and leaves for the subscription screen when onboarding ends. The view
 * model holds the page list, the current page, the errors and a finished signal. The fragment
 * mirrors currentPage into the ViewPager2. It turns the finished signal, or an already stored
 * session, into the same navigation call. The Next button goes through a ClickListener rather than
 * calling the view model.
 */
package com.app.plant.presentation.onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.data.ApiError
import app.listeners.ClickListener
import app.navigation.NavRoute
import app.onboarding.BaseOnboardingFragment
import app.onboarding.OnboardingContentFragment
import app.onboarding.OnboardingPageChangeListener
import app.onboarding.OnboardingViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentOnboardingBinding

class OnboardingFragment : BaseOnboardingFragment() {

    val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)
    val onboardingViewModel by viewModels<OnboardingViewModel>()

    override fun onInitViews() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count is read from pages each time the adapter asks for it. A null value
            // gives zero pages.
            override fun getItemCount() = onboardingViewModel.pages.value.orEmpty().size
            // Each page fragment receives only its position.
            override fun createFragment(position: Int): Fragment = OnboardingContentFragment.newInstance(position)
        }
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageChangeListener(this))
    }

    override fun onSetupListeners() {
        binding.refactorOnboardingBtnNext.setOnClickListener { onNextClicked() }
    }

    override fun onInitData() {
        onboardingViewModel.holder.getSession().asLiveData().observe(this, ::setIntroFinished)

        onboardingViewModel.currentPage.observe(
            this,
            Observer {
                showPage(it)
            }
        )
        onboardingViewModel.errors.observe(
            this,
            Observer {
                handleError(it)
            }
        )
        onboardingViewModel.finished.observe(
            this,
            Observer {
                handleNavigation(it)
            }
        )
    }

    fun onNextClicked() = ClickListener(this, 1).onClick(binding.refactorOnboardingBtnNext)

    /** With a session already stored, the intro is over: it leaves for the paywall at once. */
    fun setIntroFinished(finished: Boolean) {
        if (finished) handleNavigation(null)
    }

    fun showPage(page: Int) {
        // ViewPager2 smooth-scrolls to the page and clamps an out-of-range index to the last page.
        binding.viewPager.currentItem = page
    }

    fun handleError(errors: List<ApiError>) = showErrors(errors)

    /**
     * The parameter is ignored, so both callers end here. The bundle tells the subscription screen
     * it was reached from onboarding, with placement set to onboarding.
     */
    fun handleNavigation(unused: Void?) =
        navigator.navigate(NavRoute.ONBOARDING_TO_SUBSCRIPTION, bundleOf("routeWithOnboarding" to true, "placement" to "onboarding"))
}
