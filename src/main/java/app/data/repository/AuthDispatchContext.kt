package app.data.repository

import app.network.api.ApiDispatcher
import app.network.api.AuthApi2
import app.util2.ApiUtils

/**
 * Bundles the auth API with the general dispatcher so auth calls can reach both.
 */
class AuthDispatchContext(
    val authApi: AuthApi2,
    val apiDispatcher: ApiDispatcher
) : ApiUtils()
