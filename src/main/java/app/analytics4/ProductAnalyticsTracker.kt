/*
 * The client is created in init and held in client; every other method reaches it through a safe
 * call, so a call before init does nothing.
 */
package app.analytics4

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify

/** Product analytics through the Amplitude client, which exists once init() has run. */
class ProductAnalyticsTracker(private val context: Context) : AnalyticsPlugin {
    var client: Amplitude? = null

    override fun init() {
        // Each call builds a new client and replaces the old reference.
        client = Amplitude(Configuration("YOUR_API_KEY", context))
    }

    override fun setUserId(userId: String?) {
        client?.setUserId(userId)
    }

    fun trackEvent(name: String) {
        client?.track(name)
    }

    fun trackEventWithProperty(name: String, key: String, value: Any?) {
        client?.track(name, mapOf(key to value))
    }

    fun setUserProperty(key: String, value: Any) {
        // set overwrites a user property. setUserPropertyOnce below uses setOnce, which keeps a
        // value already set, and it takes the value before the property name.
        client?.identify(Identify().set(key, value))
    }

    fun setUserPropertyOnce(value: Any, property: String) {
        client?.identify(Identify().setOnce(property, value))
    }
}
