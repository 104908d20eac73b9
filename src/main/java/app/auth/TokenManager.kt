package app.auth

import android.text.format.DateUtils
import android.util.Log
import app.core.Wrapper
import app.data.ApiError
import app.data.Token
import app.errors.ErrorResponse
import app.data.repository.AuthRepository
import app.errors.ApiResult
import app.network.RefreshApi
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult
import app.storage.StoreProvider
import com.app.plant.data.models.remote.request.RefreshTokenRequestData
import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.toError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex

class TokenManager(
    repositoryStore: StoreProvider,
    repositoryApi: AuthRepository,
) : Wrapper(4) {

    val store = repositoryStore
    /**
     * 3,600,000 ms / 1000 = 3600, so a token with an hour or less left is treated as due for
     * refresh.
     */
    val expirySeconds = DateUtils.HOUR_IN_MILLIS / 1000

    private val api: RefreshApi = RefreshApi(repositoryApi)
    private val scope = newSingleThreadContext("TokenUpdater")

    /**
     * Shared lock that AccessTokenJob holds across its check and refresh, so only one refresh runs
     * at a time.
     */
    val mutex: Mutex = Mutex()

    suspend fun getTokens() = store.authTypeFlow.firstOrNull()

    suspend fun saveAccessToken(token: String) {
        store.setAccessToken(token)
    }

    suspend fun saveExpiryTime(expiresIn: Long) {
        store.setExpireAccessTokenTime(expiresIn)
    }

    /**
     * This stores the refresh token through setRefreshToken.
     */
    suspend fun saveRefreshToken(refreshToken: String) {
        store.setRefreshToken(refreshToken)
    }

    suspend fun saveFirebaseToken(firebaseToken: String) {
        store.setFirebaseToken(firebaseToken)
    }

    suspend fun saveStatus(status: Int) {
        store.setAuthType(status)
    }
    /**
     * Refresh Tokens
     *
     */

    suspend fun refreshTokens(refreshToken: String): Result {
        val requestModel = RefreshTokenRequestData(refreshToken)
        api.isRefreshing.set(true)
        /** Run the refresh request in the refresh API's context and wait for the answer **/
        val result = GlobalScope.async(scope) {

            // The request runs in scope and this coroutine suspends on await until it answers.
            // An exception thrown there is rethrown by await.
            api.refresh(
                body = requestModel,
            )
        }.await()
        when (result) {
            /*** Check for Error and give back Result ***/
            is ErrorResponse -> {
                when (result.statusCode) {
                    // A 401 clears the whole store and reports 1023 instead of the server's
                    // messages. Other codes map each server message to an error.
                    401 -> {
                        /*** Unauthorized: clear the stored preferences ***/
                        store.clear()
                        return ErrorResult(listOf(ApiError(1023)))
                    }
                }

                return ErrorResult(result.errorResponses.map { (it as ErrorResponseData).toError() })
            }

            /*** Save the new Tokens and return them ***/
            is ApiResult.Success -> {
                val value = result.value as Token
                saveAccessToken(value.accessToken)
                saveRefreshToken(value.refreshToken)
                saveExpiryTime(value.expiresIn)
                Log.d(tag, "new tokens saved")

                // The mapped Token is returned, which AccessTokenJob casts to Token.
                return SuccessResult(result.value)
            }
        }
    }
}
