package app.auth

import app.data.DeviceInfo
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The account API and account preferences, as AuthRepositoryController serves them.
 */
interface AuthRepository {
    suspend fun fetchProfile(token: String): Result
    suspend fun fetchSubscription(token: String): Result
    suspend fun fetchCatalog(token: String): Result
    suspend fun fetchHistory(token: String): Result
    suspend fun setBooleanPreference(value: Boolean)
    suspend fun saveStringPreference(token: String)
    suspend fun refreshPushToken(): String
    fun settingsFlow(): Flow<Boolean?>
    suspend fun loginWithEmail(deviceInfo: DeviceInfo, email: String, password: String): Result
    suspend fun loginWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?): Result
    suspend fun loginAsGuest(deviceInfo: DeviceInfo): Result
    suspend fun registerWithService(deviceInfo: DeviceInfo, event: String?, name: String?, token: String?): Result
    suspend fun registerWithEmail(deviceInfo: DeviceInfo, email: String, password: String): Result
    suspend fun loginWithEmailToken(email: String): Result
    suspend fun requestPasswordReset(email: String): Result
}
