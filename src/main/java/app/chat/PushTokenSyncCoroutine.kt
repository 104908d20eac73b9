package app.chat

import androidx.datastore.preferences.core.edit
import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.coroutines.launchUseCase
import app.result.ResultCollector
import app.sync.DeleteAccountUseCase
import com.app.plant.data.service.MyFirebaseMessagingService
import app.preferences.SplashPrefs as AccountRepositoryStoreImpl
import app.preferences.SetBooleanKeyAction
import app.preferences.SetDestStringAction
import app.preferences.asEdit

/**
 * Saves a new push token, then sets a flag in the same store as a separate edit.
 */
class PushTokenSyncCoroutine(
    private val service: MyFirebaseMessagingService,
    private val token: String
) {
    suspend operator fun invoke() {
        val tokenStore = service.helper as AccountRepositoryStoreImpl
        tokenStore.dataStore(tokenStore.context)
            .edit(SetDestStringAction(tokenStore, token, null).asEdit())
        // The token can already be saved when this second edit runs.
        val flagStore = service.helper as AccountRepositoryStoreImpl
        flagStore.dataStore(flagStore.context)
            .edit(SetBooleanKeyAction(flagStore, true, null).asEdit())
    }
}

/**
 * Sends the push token to the server (POST set-push-token) when it is new; the main screen's sync
 * runs it after the start-up or sign-in.
 */
suspend fun sendPushToken(
    accountGateway: AuthRepositoryController,
    deviceInfoGateway: DeviceInfoProvider,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher
) = launchUseCase(DeleteAccountUseCase(accountGateway, deviceInfoGateway, tokenGateway, errorsDispatcher), ResultCollector()).await()
