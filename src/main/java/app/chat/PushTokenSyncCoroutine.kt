/*
 * Saves a new push token to the account preferences DataStore, then sets the new-push-token flag
 * to true.
 */
package app.chat

import androidx.datastore.preferences.core.edit
import com.app.plant.data.service.MyFirebaseMessagingService
import app.preferences.SplashPrefs
import app.preferences.SetNewPushTokenAction
import app.preferences.SetPushTokenAction
import app.preferences.asEdit

class PushTokenSyncCoroutine(
    private val service: MyFirebaseMessagingService,
    private val token: String
) {
    suspend operator fun invoke() {
        val tokenStore = service.accountStore as SplashPrefs
        tokenStore.dataStore(tokenStore.context)
            .edit(SetPushTokenAction(tokenStore, token, null).asEdit())
        // This is a second, separate edit: if the first edit throws, the flag is never set.
        val flagStore = service.accountStore as SplashPrefs
        flagStore.dataStore(flagStore.context)
            .edit(SetNewPushTokenAction(flagStore, true, null).asEdit())
    }
}
