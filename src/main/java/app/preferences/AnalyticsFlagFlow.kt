/*
 * Reads and writes three Boolean flags kept in AnalyticsStore preferences. AnalyticsFlagFlow maps
 * each Preferences emission to the flag picked by index. The two edit blocks store false under
 * firstLaunchKey and true under launchSentKey, the opposites of those flags' defaults.
 */
package app.preferences


import app.data.store.AnalyticsStore as PreferenceGateway
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * One analytics_prefs flag: 0 cohorts not yet tracked, 1 plants screen not yet opened (both true
 * while unset), else the guest launch registered (false while unset).
 */
class AnalyticsFlagFlow(data: Flow<Preferences>, gateway: PreferenceGateway, index: Int) : Flow<Boolean> by data.map({
    /**
     * index is fixed per instance; any value other than 0 or 1, for example 7, reads
     * launchSentKey.
     */
    when (index) {
        0 -> it[gateway.firstLaunchKey] ?: true
        1 -> it[gateway.initialLaunchKey] ?: true
        else -> it[gateway.launchSentKey] ?: false
    }
})

/** edit{} block of trackCohorts: the first launch has been tracked. */
class ClearFirstLaunchAction(private val gateway: PreferenceGateway, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Overwrites whatever was stored, so a flow with index 0 then emits false.
        prefs[gateway.firstLaunchKey] = false
    }
}

/** edit{} block run after the guest launch registration: later starts identify the stored user. */
fun setLaunchSentBlock(gateway: PreferenceGateway): suspend (MutablePreferences) -> Unit = {
    it[gateway.launchSentKey] = true
}
