package app.data.repository

import app.network.api.ApiDispatcher
import app.api.message.ApiProvider
import app.util2.ApiUtils

/**
 * Also implements ApiProvider, which the other dispatch contexts here do not.
 */
class ChatDispatchContext(
    val apiDispatcher: ApiDispatcher
) : ApiUtils(), ApiProvider
