/*
 * call passes the stored AuthApi to the lambda and returns its result.
 */
package app.network.api

/**
 * Runs the auth call classes against the AuthApi.
 */
class AuthApiDispatcher(val authApi: AuthApi) {
    suspend fun <T> call(call: suspend (AuthApi) -> T): T = call(authApi)
}
