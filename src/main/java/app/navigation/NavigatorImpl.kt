package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.laraun.plantapp.R

/**
 * Runs each route's action on the controller of the screen that owns this navigator; calls made
 * with a fragment use the activity's main controller, so screens nested in the bottom menu reach
 * the whole graph.
 */
class NavigatorImpl : Navigator {
    lateinit var navController: NavController

    override fun navigate(event: AnalyticsEvent, args: Bundle?) = navController.navigate(event.actionId, args)

    override fun navigate(fragment: Fragment, event: AnalyticsEvent, args: Bundle?) =
        Navigation.findNavController(fragment.requireActivity(), R.id.fragmentContainer).navigate(event.actionId, args)

    override fun navigateFrom(fragment: Fragment, event: AnalyticsEvent, args: Bundle?) = navigate(fragment, event, args)

    override fun navigateWithArgs(event: AnalyticsEvent, args: Bundle) = navigate(event, args)

    override fun navigateTo(event: AnalyticsEvent) = navigate(event)

    override fun processEvent(event: AnalyticsEvent) = navigate(event)

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun back() = navigateBack()
}
