/*
 * Bundles an AuthApiDispatcher and a general ApiDispatcher on top of ApiUtils.
 */
package app.data.repository

import app.network.api.ApiDispatcher
import app.network.api.AuthApiDispatcher
import app.util2.ApiUtils

class AuthDispatchContext(
    val authApi: AuthApiDispatcher,
    val apiDispatcher: ApiDispatcher
) : ApiUtils()
