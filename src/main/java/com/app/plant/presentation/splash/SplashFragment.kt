package com.app.plant.presentation.splash

import androidx.fragment.app.viewModels
import app.plant.reminders.ObserverFunctionAdapter
import splash.SplashBaseFragment
import app.splash.SplashNavigationAction
import app.splash.StartupViewModel

class SplashFragment : SplashBaseFragment() {

    private val viewModel: StartupViewModel by viewModels()

    override fun observeViewModel() {
        // Each event gets its own SplashNavigationAction, told apart only by its second argument:
        // 0 for success, 1 for failure.
        viewModel.successEvent.observe(this, ObserverFunctionAdapter(2, SplashNavigationAction(this, 0)))
        viewModel.failureEvent.observe(this, ObserverFunctionAdapter(2, SplashNavigationAction(this, 1)))
    }
}
