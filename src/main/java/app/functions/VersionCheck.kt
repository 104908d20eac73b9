/*
 * Suspending function that saves the given version and then the build string under their
 * preference keys.
 */
package app.functions

import kotlinx.coroutines.CoroutineScope
import settings.PreferenceKey
import storage.PreferenceStore

class VersionCheck(
    private val storage: PreferenceStore,
    private val currentVersion: String,
    private val build: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        storage.save(PreferenceKey.APP_VERSION, currentVersion)
        storage.save(PreferenceKey.APP_BUILD, build)
    }
}
