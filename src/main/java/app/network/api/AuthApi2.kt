package app.network.api

/**
 * Runs the auth call classes against the AuthApi.
 */
class AuthApi2(val authApi: AuthApi) {
    suspend fun <T> call(call: suspend (AuthApi) -> T): T = call(authApi)
}
