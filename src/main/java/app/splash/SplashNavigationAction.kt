package app.splash

import app.navigation.NavRoute
import com.app.plant.presentation.splash.SplashFragment

// Mode 0 starts the plant sync and opens the main screen; any other mode opens onboarding.
class SplashNavigationAction(
    val fragment: SplashFragment,
    val mode: Int,
) : Function1<Void?, Unit> {
    /**
     * Both modes record notification status before leaving the splash screen; only the destination
     * differs.
     */
    override fun invoke(output: Void?) {
        if (mode == 0) {
            fragment.plantsSyncViewModel.value.startSync()
            fragment.viewModel.value.trackNotificationStatus(fragment.requireContext())
            fragment.navigator().navigate(NavRoute.SPLASH_TO_MAIN)
            // Without this return, mode 0 would also navigate to onboarding.
            return
        }
        fragment.viewModel.value.trackNotificationStatus(fragment.requireContext())
        fragment.navigator().navigate(NavRoute.SPLASH_TO_ONBOARDING)
    }
}
