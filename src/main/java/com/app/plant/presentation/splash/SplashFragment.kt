/*
 * Routes the startup view model's success and failure events to a SplashNavigationAction for this
 * fragment, built with index 0 for success and 1 for failure.
 */
package com.app.plant.presentation.splash

import androidx.fragment.app.viewModels
import app.plant.reminders.ObserverFunctionAdapter
import splash.SplashBaseFragment
import app.splash.SplashNavigationAction
import app.splash.StartupViewModel

class SplashFragment : SplashBaseFragment() {

    /**
     * A Lazy holder, so the view model is created on the first .value access.
     */
    val viewModel = viewModels<StartupViewModel>()

    override fun observeViewModel() {
        viewModel.value.successEvent.observe(this, ObserverFunctionAdapter(2, SplashNavigationAction(this, 0)))
        viewModel.value.failureEvent.observe(this, ObserverFunctionAdapter(2, SplashNavigationAction(this, 1)))
    }
}
