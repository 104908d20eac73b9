/*
 * Implements AuthRepository by turning each account, session, reminder and push-token operation
 * into a call object built with the shared AuthDispatchContext, running it, and converting the
 * reply with toOutcome(). Fetches and updates take a session token and go through apiDispatcher,
 * while sign-in, registration, logout and reset go through authApi. DeviceInfo fields are copied
 * one by one into every sign-in and registration request. The authorized flag, the UUID and the
 * push token are kept in AuthStoreRepository, whose state settingsFlow exposes.
 */
package app.auth

import app.data.DeviceInfo
import app.data.Reminder
import app.data.repository.AuthDispatchContext
import app.data.repository.AuthEmailCall
import app.data.repository.RegisterWithEmailCall
import app.data.repository.AuthGhostCall
import app.data.repository.AuthServiceCall
import app.data.repository.LoginWithGoogleCall
import app.data.repository.LogoutCall
import app.data.repository.FetchShareLinkCall
import app.data.repository.FetchProfileCall
import app.data.repository.FetchRemindersCall
import app.data.repository.FetchNotificationHistoryCall
import app.data.repository.ResetPasswordCall
import app.data.repository.SendPushTokenCall
import app.data.repository.SetReminderCall
import app.analytics3.AnalyticsDispatcher
import app.analytics4.ProductAnalyticsTracker
import app.repository.AuthStoreRepository
import app.result.Result
import dao.ReminderDao
import com.app.plant.data.models.remote.request.AuthEmailRequestData
import com.app.plant.data.models.remote.request.AuthGhostRequestData
import com.app.plant.data.models.remote.request.AuthServiceRequestData
import com.app.plant.data.models.remote.request.ResetPasswordRequestData
import com.app.plant.data.models.remote.request.SendPushTokenRequest
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uses two paths: apiDispatcher.execute for calls that carry the session token, and authApi.call
 * for login, registration and reset, which take none. Every result is mapped to a Result
 * through toOutcome().
 */
class AuthRepositoryController @Inject constructor(
    private val api: AuthDispatchContext,
    val store: AuthStoreRepository,
    val reminders: ReminderDao,
    private val analytics: AnalyticsDispatcher,
) : AuthRepository {

    /**
     * Each fetch builds a new call object holding the context and the token. Nothing is cached
     * here, so every call goes back through the dispatcher.
     */
    override suspend fun fetchNotificationHistory(token: String): Result =
        api.apiDispatcher.execute(FetchNotificationHistoryCall(api, token)).toOutcome()

    override suspend fun fetchUserProfile(token: String): Result =
        api.apiDispatcher.execute(FetchProfileCall(api, token)).toOutcome()

    override suspend fun fetchReminders(token: String): Result =
        api.apiDispatcher.execute(FetchRemindersCall(api, token)).toOutcome()

    override suspend fun fetchShareLink(token: String): Result =
        api.apiDispatcher.execute(FetchShareLinkCall(api, token)).toOutcome()

    /**
     * Writes the flag straight to the store without making a server call.
     */
    override suspend fun setBooleanPreference(value: Boolean) = store.setAuthorized(value)

    /**
     * The argument is saved through setUuid, not kept as a session token.
     */
    override suspend fun saveStringPreference(token: String) = store.setUuid(token)

    override suspend fun refreshPushToken(): String {

        // Takes only the first emitted value, or null if the flow completes empty. A missing saved
        // token therefore compares unequal to any new one.
        val storedToken = store.getPushToken().firstOrNull()

        // Suspends until the messaging token task finishes. If the task fails, the exception
        // propagates and the store is left unchanged.
        val newToken = FirebaseMessaging.getInstance().token.await()

        // Example: if nothing is stored and the new token is T, no event is sent, but T is saved
        // and the new-token flag is set. If T is stored and the new token is T, everything is
        // skipped and T is returned.
        if (storedToken != newToken) {
            if (storedToken != null) {
                // The event is sent only when an earlier token existed and has changed. It goes
                // only to providers that are ProductAnalyticsTracker instances.
                analytics.providers
                    .filterIsInstance<ProductAnalyticsTracker>()
                    .forEach { it.trackEvent("without_callback_on_new_token") }
            }
            store.setPushToken(newToken)
            // The flag is set together with the token, and this method never clears it.
            store.setNewPushToken(true)
        }

        return newToken
    }

    /**
     * Sends the given push token with the device's udid and platform, authorized by the session
     * token. It neither reads nor changes the stored push token or its flag.
     */
    suspend fun pushToken(deviceInfo: DeviceInfo, token: String, pushToken: String): Result =
        api.apiDispatcher
            .execute(SendPushTokenCall(api, token, SendPushTokenRequest(pushToken, deviceInfo.udid, deviceInfo.platform)))
            .toOutcome()

    override fun settingsFlow() = store.getState()

    /**
     * Sends one Reminder on the token path and leaves the local ReminderDao untouched.
     */
    suspend fun updateReminder(token: String, reminder: Reminder): Result =
        api.apiDispatcher.execute(SetReminderCall(api, token, reminder)).toOutcome()

    /**
     * Arguments are passed by position: email, password, then platform, platform version, app
     * version, device name, udid and timezone. Reordering them changes the payload.
     */
    override suspend fun loginWithEmail(deviceInfo: DeviceInfo, email: String, password: String) =
        api.authApi.call(
            AuthEmailCall(
                api, AuthEmailRequestData(email, password, deviceInfo.platform, deviceInfo.platformVersion, deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.udid, deviceInfo.timezone)
            )
        ).toOutcome()

    /**
     * event, name and token may be null and are passed on unchecked. In the request, token comes
     * before name.
     */
    override suspend fun loginWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?) =
        api.authApi.call(
            AuthServiceCall(
                api, AuthServiceRequestData(event, token, name, deviceInfo.platform, deviceInfo.platformVersion, deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.udid, deviceInfo.timezone)
            )
        ).toOutcome()

    /**
     * Guest sign-in sends only device fields, with no credentials.
     */
    override suspend fun loginAsGuest(deviceInfo: DeviceInfo) =
        api.authApi.call(
            AuthGhostCall(
                api, AuthGhostRequestData(deviceInfo.platform, deviceInfo.platformVersion, deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.udid, deviceInfo.timezone)
            )
        ).toOutcome()

    /**
     * Builds the same AuthServiceRequestData as loginWithService but wraps it in
     * LoginWithGoogleCall. Only the call type separates registration from login here.
     */
    override suspend fun registerWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?) =
        api.authApi.call(
            LoginWithGoogleCall(
                api, AuthServiceRequestData(event, token, name, deviceInfo.platform, deviceInfo.platformVersion, deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.udid, deviceInfo.timezone)
            )
        ).toOutcome()

    /**
     * Matches loginWithEmail field for field; only RegisterWithEmailCall differs. The continuation
     * overload below forwards here, and its !! checks throw on any null argument.
     */
    override suspend fun registerWithEmail(deviceInfo: DeviceInfo, email: String, password: String) =
        api.authApi.call(
            RegisterWithEmailCall(
                api, AuthEmailRequestData(email, password, deviceInfo.platform, deviceInfo.platformVersion, deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.udid, deviceInfo.timezone)
            )
        ).toOutcome()

    /**
     * The access token goes on the authApi path rather than through apiDispatcher.
     */
    override suspend fun logout(accessToken: String) =
        api.authApi.call(LogoutCall(api, accessToken)).toOutcome()

    /**
     * Sends only the email, with no device info or session token.
     */
    override suspend fun requestPasswordReset(email: String) =
        api.authApi.call(ResetPasswordCall(api, ResetPasswordRequestData(email))).toOutcome()

    // Re-entered by app/auth/LoginAsGuestContinuation.java, which has no device info to send: no call is made.
    suspend fun loginAsGuest(): Result = app.result.Failure(emptyList())

    // Re-entered by app/auth/RegisterWithEmailContinuation.java, which passes its frame first: runs the
    // registerWithEmail above with that frame as its continuation.
    fun registerWithEmail(continuation: kotlin.coroutines.Continuation<Any?>, deviceInfo: DeviceInfo?, email: String?, password: String?): Any? =
        suspend { registerWithEmail(deviceInfo!!, email!!, password!!) }.startCoroutineUninterceptedOrReturn(continuation)
}
