/*
 * Reads are nullable flows for auth type and access token plus a suspend one-shot read of the
 * expiry as a Long; writes are suspend setters and clear.
 */
package app.storage

import kotlinx.coroutines.flow.Flow

/** The token preferences (TokenStore) as TokenManager uses them. */
interface StoreProvider {
    val authTypeFlow: Flow<Int?>
    val accessTokenFlow: Flow<String?>
    suspend fun setAccessToken(token: String)
    suspend fun setExpireAccessTokenTime(expiresAt: Long)
    suspend fun setRefreshToken(refreshToken: String)
    suspend fun setFirebaseToken(firebaseToken: String)
    suspend fun setAuthType(authType: Int)
    suspend fun clear()
    suspend fun getExpireAccessTokenTime(): Long
}
