/*
 * Pairs an ApiDispatcher with ApiUtils; the analytics send calls take it as their repository.
 */
package app.data.repository

import app.network.api.ApiDispatcher
import app.util2.ApiUtils

class AnalyticsDispatchContext(
    val apiDispatcher: ApiDispatcher
) : ApiUtils()
