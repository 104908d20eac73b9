/*
 * Returns the failure callback for a reminder switch save. The ApiError list is ignored, the event
 * goes to analytics, and refresh reloads the reminders so the screen shows the stored state again.
 */
package app.plant.reminders

import app.data.ApiError
import app.analytics4.ProductAnalyticsTracker

/** Error handler of a reminder switch request: reports the switch state and refreshes. */
fun RemindersViewModel.reminderSwitchErrorHandler(kind: Int, enabled: Boolean): (List<ApiError>) -> Unit = {
    (if (kind == 0) "Plant_care_reminders" else "Plant_of_the_day_reminders").apply {
        // Kind 0 is plant care, any other kind plant of the day; only ProductAnalyticsTracker
        // providers receive the requested state.
        analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
            it.trackEventWithProperty(this, "switcher", if (enabled) "on" else "off")
        }
    }

    refresh()
}
