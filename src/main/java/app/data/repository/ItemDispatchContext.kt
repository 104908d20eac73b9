/*
 * Pairs an ApiDispatcher with ApiUtils; the privacy policy and terms of service fetches use it.
 */
package app.data.repository

import app.network.api.ApiDispatcher
import app.util2.ApiUtils

class ItemDispatchContext(
    val apiDispatcher: ApiDispatcher
) : ApiUtils()
