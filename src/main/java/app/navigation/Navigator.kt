/*
 * Declares forward moves by route, with or without a fragment to find the controller from, and
 * backward moves. The default args let callers leave out the Bundle.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Moves between the screens of graph_splash. */
interface Navigator {
    fun navigate(route: NavRoute, args: Bundle? = null)
    fun navigate(fragment: Fragment, route: NavRoute, args: Bundle?)
    fun navigateFrom(fragment: Fragment, route: NavRoute, args: Bundle? = null)
    fun navigateWithArgs(route: NavRoute, args: Bundle)
    fun navigateTo(route: NavRoute)
    fun processEvent(route: NavRoute)
    fun navigateBack()
    fun navigateUp()
    fun back()
}
