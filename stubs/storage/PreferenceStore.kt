// Stand-in for the made-up name app/functions/VersionCheck.kt gives the preference store it saves to.
package storage

import settings.PreferenceKey

interface PreferenceStore {
    suspend fun save(key: PreferenceKey, value: String)
}
