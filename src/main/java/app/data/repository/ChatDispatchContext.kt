package app.data.repository

import app.network.api.ApiDispatcher
import app.api.message.ChatApiProvider
import app.util2.ApiUtils

/**
 * Also implements ChatApiProvider, which the other dispatch contexts here do not.
 */
class ChatDispatchContext(
    val apiDispatcher: ApiDispatcher
) : ApiUtils(), ChatApiProvider
