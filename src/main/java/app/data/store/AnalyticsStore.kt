/*
 * Names the analytics preference file and its three boolean launch keys; callers pass a context to
 * dataStore and read or edit the flags under these keys.
 */
package app.data.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** analytics_prefs: the launch flags the splash and the plants screen read (see AnalyticsFlagFlow). */
class AnalyticsStore(val context: Context) {
    private val Context.analyticsDataStore by preferencesDataStore(name = "analytics_prefs")

    val firstLaunchKey = booleanPreferencesKey("field_first_launch")
    val initialLaunchKey = booleanPreferencesKey("field_initial_launch")
    val launchSentKey = booleanPreferencesKey("field_launch_sent")

    /**
     * Uses the context given here, not the constructor's.
     */
    fun dataStore(ctx: Context) = ctx.analyticsDataStore
}
