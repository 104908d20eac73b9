package app.auth

import android.util.Log
import app.data.Token
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock

class AccessTokenJob(
    private val manager: TokenManager,
    private val refreshToken: String,
) {
    /**
     * Returns the stored access token. A missing token, or one with expirySeconds or less
     * remaining, is refreshed first, and refresh errors are passed through unchanged.
     */
    suspend fun getAccessToken(): Result {

        Log.d(manager.tag, "getAccessToken")
        Log.d(
            manager.tag,
            "repositoryStore.getExpireAccessTokenTime() = ${manager.store.getExpireAccessTokenTime()}")

        //Use Only AccessToken
        var accessToken = manager.store.accessTokenFlow.firstOrNull()

        /*** Return the stored Access Token while it is valid and not near its expiry date ***/
        if (accessToken != null && manager.store.getExpireAccessTokenTime() - (System.currentTimeMillis() / 1000) > manager.expirySeconds) {
            Log.d(manager.tag, "getAccessToken return")
            return SuccessResult(accessToken)
        }

        /*** Otherwise check again and refresh while holding the lock ***/
        manager.mutex.withLock {
            /*** Get Access Token Information from manager.store ***/
            accessToken = manager.store.accessTokenFlow.firstOrNull()

            /*** Return the stored Access Token while it is valid and not near its expiry date ***/
            if (manager.store.getExpireAccessTokenTime() - (System.currentTimeMillis() / 1000) > manager.expirySeconds && accessToken != null) {
                // The check is repeated under the lock so callers that waited while another
                // coroutine refreshed get the new token instead of refreshing again.
                return SuccessResult(accessToken!!)
            }
            /*** Request new Tokens (Access and Refresh) ***/
            val token = manager.refreshTokens(refreshToken)
            when (token) {
                is ErrorResult -> {
                    return ErrorResult(token.errors)
                }

                is SuccessResult -> {
                    // A successful refresh must carry a Token here, or the cast throws
                    // ClassCastException.
                    val value = token.value as Token

                    Log.d(manager.tag, "getAccessToken return")

                    /*** Get New Access Token and return it ***/
                    return SuccessResult(value.accessToken)
                }
            }
        }
    }
}
