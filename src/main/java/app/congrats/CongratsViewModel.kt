/*
 * Backs the congratulations screen: creating it reports one shown event to the product-analytics
 * and AppsFlyer trackers, and each button posts on menuItem the id of the menu destination to open
 * next.
 */
package app.congrats

import app.analytics3.AnalyticsDispatcher
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.events.MutableEvent
import app.plants.BaseViewModel
import com.laraun.plantapp.R

class CongratsViewModel(
    val analytics: AnalyticsDispatcher,
) : BaseViewModel() {
    /** Where the main screen goes next: its my-plants tab or its camera. */
    val menuItem = MutableEvent<Int>()

    /**
     * Fires once per view model creation, only to product-analytics and AppsFlyer providers; other
     * providers never get this event.
     */
    init {
        // The filter keeps provider order, so these trackers get the event in the order the
        // dispatcher lists them.
        val plugins = analytics.providers.filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
        for (plugin in plugins) {
            if (plugin is ProductAnalyticsTracker) plugin.trackEvent("Congrats_screen_shown")
            if (plugin is AppsFlyerTracker) plugin.trackEvent("Congrats_screen_shown")
        }
    }

    fun goToMyPlant() = menuItem.postValue(R.id.plants)

    fun addPlantMore() = menuItem.postValue(R.id.camera)
}
