/*
 * Base for the legals list screens, giving them the navigation-graph action call.
 */
package app.chats

import androidx.annotation.IdRes
import app.navigation.NavigatorImpl
import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the legals list: up, and the graph actions of its rows. */
abstract class BaseLegalsFragment : HiltFragment(R.layout.fragment_legals) {

    /**
     * Throws ClassCastException if the navigator is not a NavigatorImpl.
     */
    fun navigateTo(@IdRes actionId: Int) = (navigator as NavigatorImpl).navController.navigate(actionId)
}
