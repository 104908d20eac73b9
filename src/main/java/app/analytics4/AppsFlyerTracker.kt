/*
 * Every call goes through the AppsFlyerLib singleton. init initializes it with the given context
 * and starts it in one chain, and trackEvent logs a named event with no values.
 */
package app.analytics4

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Attribution events through the AppsFlyer SDK. */
class AppsFlyerTracker(private val context: Context) : AnalyticsPlugin {
    override fun init() {
        AppsFlyerLib.getInstance().init("", null, context).start(context)
    }

    override fun setUserId(userId: String?) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    fun trackEvent(name: String) {
        AppsFlyerLib.getInstance().logEvent(context, name, null)
    }
}
