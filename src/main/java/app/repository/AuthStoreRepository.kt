/*
 * Reads come back as flows, nullable where the value may be absent, while writes are suspend
 * functions that each take one value.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

/** The account and intro preferences (SplashPrefs) as the auth repository uses them. */
interface AuthStoreRepository {
    val shareUrl: Flow<String?>
    fun getEmail(): Flow<String?>
    suspend fun setUuid(uuid: String)
    fun getPushToken(): Flow<String?>
    suspend fun setPushToken(token: String)
    suspend fun setNewPushToken(isNew: Boolean)
    fun getState(): Flow<Boolean>
    suspend fun setAuthorized(isAuthorized: Boolean)
}
