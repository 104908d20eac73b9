/*
 * Exposes an AuthApiDispatcher and gets everything else from ApiUtils.
 */
package app.data.repository

import app.network.api.AuthApiDispatcher
import app.util2.ApiUtils

class AuthRepository(
    val apiDispatcherAuth: AuthApiDispatcher
) : ApiUtils()
