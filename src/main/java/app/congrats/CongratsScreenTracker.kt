package app.congrats

import app.analytics3.AnalyticsDispatcher
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.plants.BaseViewModel

class CongratsScreenTracker(
    val analytics: AnalyticsDispatcher,
) : BaseViewModel() {

    /**
     * Fires once per view model creation, only to product-analytics and AppsFlyer providers; other
     * providers never get this event.
     */
    init {
        val plugins = analytics.providers.filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
        for (plugin in plugins) {
            plugin.trackEvent("Congrats_screen_shown")
        }
    }
}
