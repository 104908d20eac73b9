package app.repository

import kotlinx.coroutines.flow.Flow

/** The account and intro preferences (SplashPrefs) as the auth repository uses them. */
interface AuthStoreRepository {
    val shareUrl: Flow<String?>
    fun getEmail(): Flow<String?>
    suspend fun setToken(token: String)
    fun getToken(): Flow<String?>
    suspend fun setNewToken(token: String)
    suspend fun setTokenSent(isSent: Boolean)
    fun getState(): Flow<Boolean>
    suspend fun setAuthorized(isAuthorizedBoolean: Boolean)
}
