package app.data.repository

import app.api.plant.ReminderApiProvider
import app.network.api.ApiDispatcher
import app.util2.ApiUtils

/**
 * Declares no members of its own; its behaviour comes from ApiUtils and ReminderApiProvider.
 */
class ApiRepository(
    val apiDispatcher: ApiDispatcher
) : ApiUtils(), ReminderApiProvider {

}
