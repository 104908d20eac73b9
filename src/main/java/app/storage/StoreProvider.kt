package app.storage

import kotlinx.coroutines.flow.Flow

/** The token preferences (TokenStore) as TokenManager uses them. */
interface StoreProvider {
    val tokenFlow: Flow<Int?>
    val stringFlow: Flow<String?>
    suspend fun setString(token: String)
    suspend fun setUserFlow(expiresAt: Long)
    suspend fun setFlow(refreshToken: String)
    suspend fun setMap(firebaseToken: String)
    suspend fun setIntFlow(authType: Int)
    suspend fun clear()
    suspend fun getExpireAccessTokenTime(): Long
}
