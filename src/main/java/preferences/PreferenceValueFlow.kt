/*
 * Delegates every Flow call to a mapped Preferences flow, turning each emission into one Boolean.
 * No distinctUntilChanged is applied, so a change to another key repeats the same value.
 */
package preferences


import app.profile.ProfileStore as PreferencesStorage
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One ProfileStore flag, false while unset: 0 color base, 1 moth, 2 blue, else the subscription flag. */
class PreferenceValueFlow(data: Flow<Preferences>, store: PreferencesStorage, index: Int) : Flow<Boolean> by data.map({
    /**
     * Index 3, -1 or any other value outside 0 to 2 reads sessionKey.
     */
    when (index) {
        0 -> it[store.colorBaseKey]
        1 -> it[store.colorSchemeMothKey]
        2 -> it[store.colorSchemeBlueKey]
        else -> it[store.sessionKey]
    } ?: false
})
