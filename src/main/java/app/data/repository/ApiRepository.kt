package app.data.repository

import app.api.plant.PlantApiProvider
import app.network.api.ApiDispatcher
import app.util2.ApiUtils

/**
 * Declares no members of its own; its behaviour comes from ApiUtils and PlantApiProvider.
 */
class ApiRepository(
    val apiDispatcher: ApiDispatcher
) : ApiUtils(), PlantApiProvider {

}
