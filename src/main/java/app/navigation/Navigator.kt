package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Moves between the screens of graph_splash. */
interface Navigator {
    fun navigate(event: AnalyticsEvent, args: Bundle? = null)
    fun navigate(fragment: Fragment, event: AnalyticsEvent, args: Bundle?)
    fun navigateFrom(fragment: Fragment, event: AnalyticsEvent, args: Bundle? = null)
    fun navigateWithArgs(event: AnalyticsEvent, args: Bundle)
    fun navigateTo(event: AnalyticsEvent)
    fun processEvent(event: AnalyticsEvent)
    fun navigateBack()
    fun navigateUp()
    fun back()
}
