/*
 * Pairs two dispatchers with ApiUtils behaviour; the PlantApi call classes wrap their requests
 * through it.
 */
package app.data.repository

import app.network.api.ApiDispatcher
import app.network.api.CloakingDispatcher
import app.util2.ApiUtils

class CloakingRepository(
    val apiDispatcher: ApiDispatcher,
    val cloakingRestApiDispatcher: CloakingDispatcher,
) : ApiUtils() {
}
