/*
 * Runs token-gated use cases: process reads the refresh token from the token store, asks
 * AccessTokenJob for a valid access token, and only on Success calls the subclass's execute; a
 * Failure is returned as it is, so execute never runs without a token.
 */
package app.core

import app.auth.AccessTokenJob
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.loader.ClassLoaderUtils
import app.preferences.TokenStore
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlinx.coroutines.flow.first

/**
 * Use case that needs the access token: process gets a valid token (refreshed when due) and
 * hands it to execute; a token failure is returned as the result.
 */
abstract class BaseAction(
    val tokenGateway: TokenManager,
    val errorsDispatcher: ErrorsDispatcher,
) : ClassLoaderUtils() {

    abstract suspend fun execute(request: ActionRequest, token: String): Result

    override suspend fun process(request: ActionRequest): Result {
        // AccessTokenJob refreshes with the stored refresh token when the access token is due.
        val store = tokenGateway.store as TokenStore
        // first() takes the store's current preferences and stops collecting; a missing key falls
        // back to the elvis default.
        val refreshToken = store.dataStore(store.context).data.first()[store.refreshTokenKey] ?: ""
        return when (val token = AccessTokenJob(tokenGateway, refreshToken).getAccessToken()) {
            is Success -> execute(request, token.value as String)
            is Failure -> token
        }
    }
}
