/*
 * Edit block for a DataStore preferences edit: it writes false under the store's initial-launch
 * key, so later reads see the flag cleared.
 */
package preferences

import androidx.datastore.preferences.core.MutablePreferences
import app.data.store.AnalyticsStore as PreferenceGateway
import kotlin.coroutines.Continuation

/** edit{} block of the plants screen's first opening. */
class ClearInitialLaunchAction(private val gateway: PreferenceGateway, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[gateway.initialLaunchKey] = false
    }
}
