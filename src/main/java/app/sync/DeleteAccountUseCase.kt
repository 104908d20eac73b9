/*
 * Runs one of two flows, chosen by which secondary constructor built the action. With a device
 * info provider, it uploads the push token unless the stored new-token flag is false, then saves
 * the token and clears the flag. With a plant repository, it logs out and on success wipes the
 * authorized flag, token storage, plant data, all reminder rows and the preferences store. Server
 * failures come back as wrapped error lists.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.auth.AnalyticsSender
import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager as TokenGateway
import app.core.ActionRequest
import app.core.BaseAction
import app.core.EmptyResult
import app.preferences.SplashPrefs
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The mode value selects the branch in run: 0 means logout and any other value means push token
 * upload. The deviceInfoGateway field holds whichever dependency fits that mode, and run casts it
 * back.
 */
class DeleteAccountUseCase private constructor(
    private val mode: Int,
    private val accountGateway: AuthRepositoryController,
    private val deviceInfoGateway: Any,
    tokenGateway: TokenGateway,
    errorsDispatcher: ErrorsDispatcher
) : BaseAction(tokenGateway, errorsDispatcher) {

    /**
     * Builds mode 0 and stores the plant repository in deviceInfoGateway.
     */
    constructor(
        accountGateway: AuthRepositoryController,
        plantsGateway: PlantRepository,
        analyticsGateway: AnalyticsSender,
        tokenGateway: TokenGateway,
        errorsDispatcher: ErrorsDispatcher
    ) : this(0, accountGateway, plantsGateway, tokenGateway, errorsDispatcher)

    constructor(
        accountGateway: AuthRepositoryController,
        deviceInfoGateway: DeviceInfoProvider,
        tokenGateway: TokenGateway,
        errorsDispatcher: ErrorsDispatcher
    ) : this(1, accountGateway, deviceInfoGateway, tokenGateway, errorsDispatcher)

    /**
     * The access token is handed to run.
     */
    override suspend fun execute(request: ActionRequest, accessToken: String): Result = run(accessToken)

    suspend fun run(accessToken: String): Result {
        if (mode != 0) {
            val pushToken = accountGateway.refreshPushToken()
            val accountPreferences = accountGateway.store as SplashPrefs
            // Reads the flag once from the current DataStore snapshot. A missing key gives null,
            // which does not stop the upload.
            val isNewPushToken = accountPreferences.dataStore(accountPreferences.context).data
                .map { it[accountPreferences.isNewPushTokenKey] }
                .first()
            // Nothing to send while the stored flag is switched off
            if (isNewPushToken == false) {
                return wrapValue(EmptyResult())
            }
            val deviceInfoProvider = deviceInfoGateway as DeviceInfoProvider
            val info = deviceInfoProvider.getDeviceInfo()
            val response = accountGateway.pushToken(info, accessToken, pushToken)
            return when (response) {
                is SuccessResult -> {
                    val tokenPreferences = accountGateway.store as SplashPrefs
                    // The token is saved and the flag cleared only after the server accepts the
                    // upload, so a failed upload leaves both values unchanged.
                    tokenPreferences.dataStore(tokenPreferences.context).edit {
                        it[tokenPreferences.pushTokenKey] = pushToken
                    }
                    val flagPreferences = accountGateway.store as SplashPrefs
                    flagPreferences.dataStore(flagPreferences.context).edit {
                        it[flagPreferences.isNewPushTokenKey] = false
                    }
                    wrapValue(EmptyResult())
                }
                is ErrorResult -> wrapList(response.errors)
            }
        }

        val plantsGateway = deviceInfoGateway as PlantRepository
        return when (val result = accountGateway.logout(accessToken)) {
            is SuccessResult -> {
                accountGateway.setBooleanPreference(false)
                val tokenPreferences = tokenGateway.store
                tokenPreferences.clear()
                plantsGateway.clearLocalData()

                // Delete all stored rows inside a single transaction
                val dao = accountGateway.reminders
                val db = dao.db
                // Throws if called inside a suspending Room transaction, because the delete below
                // opens a blocking one on this thread.
                db.assertNotSuspendingTransaction()
                val deleteAllStatement = dao.deleteAllStatement
                // The compiled statement is borrowed from the DAO's shared statement and is
                // released in the outer finally, even when the transaction throws.
                val statement = deleteAllStatement.acquire()
                try {
                    db.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        // Without this mark, endTransaction rolls the delete back.
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    deleteAllStatement.release(statement)
                }

                val accountPreferences = accountGateway.store as SplashPrefs
                // Removes every key in the preferences store, including the push token and its
                // flag.
                accountPreferences.dataStore(accountPreferences.context).edit { it.clear() }
                wrapValue(EmptyResult())
            }
            is ErrorResult -> wrapList(result.errors)
        }
    }
}
