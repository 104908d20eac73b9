/*
 * Every fetch takes an access token, and each network call returns a Result. The email variants of
 * login and register take DeviceInfo with credentials, while the service variants take DeviceInfo
 * and a nullable event, name and token. settingsFlow emits a nullable Boolean, and
 * refreshPushToken returns the new token as a String.
 */
package app.auth

import app.data.DeviceInfo
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The account API and account preferences, as AuthRepositoryController serves them.
 */
interface AuthRepository {
    suspend fun fetchNotificationHistory(token: String): Result
    suspend fun fetchUserProfile(token: String): Result
    suspend fun fetchReminders(token: String): Result
    suspend fun fetchShareLink(token: String): Result
    suspend fun setBooleanPreference(value: Boolean)
    suspend fun saveStringPreference(token: String)
    suspend fun refreshPushToken(): String
    fun settingsFlow(): Flow<Boolean?>
    suspend fun loginWithEmail(deviceInfo: DeviceInfo, email: String, password: String): Result
    suspend fun loginWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?): Result
    suspend fun loginAsGuest(deviceInfo: DeviceInfo): Result
    suspend fun registerWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?): Result
    suspend fun registerWithEmail(deviceInfo: DeviceInfo, email: String, password: String): Result
    suspend fun logout(accessToken: String): Result
    suspend fun requestPasswordReset(email: String): Result
}
