/*
 * Every forward call ends in one of the two navigate methods, and every backward call ends in
 * popBackStack or navigateUp; the other names are aliases.
 */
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
    /**
     * lateinit: it must be assigned before any call that takes no fragment, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun navigate(route: NavRoute, args: Bundle?) = navController.navigate(route.actionId, args)

    /**
     * Looks the controller up on each call from the fragmentContainer view in the fragment's
     * activity, without using navController.
     */
    override fun navigate(fragment: Fragment, route: NavRoute, args: Bundle?) =
        Navigation.findNavController(fragment.requireActivity(), R.id.fragmentContainer).navigate(route.actionId, args)

    override fun navigateFrom(fragment: Fragment, route: NavRoute, args: Bundle?) = navigate(fragment, route, args)

    override fun navigateWithArgs(route: NavRoute, args: Bundle) = navigate(route, args)

    override fun navigateTo(route: NavRoute) = navigate(route)

    override fun processEvent(route: NavRoute) = navigate(route)

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun back() = navigateBack()
}
