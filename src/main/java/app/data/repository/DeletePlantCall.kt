package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

// Deletes the plant with the given id and maps the response.
class DeletePlantCall(private val repository: ApiRepository, private val accessToken: String, private val plantId: Long) : suspend (PlantApi) -> ApiResult {
    /**
     * Issues a delete for the plant id; mapper code 25 reads
     * the reply.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.deletePlant(accessToken, plantId) }, ResponseMapper(25))
}
