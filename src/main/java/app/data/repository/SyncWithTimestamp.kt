package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper

// Calls the API with an id and a timestamp and maps the response.
class SyncWithTimestamp(private val repository: ApiRepository, private val itemId: String, private val timestamp: Long) : suspend (PlantApi) -> ApiResult {
    /**
     * Issues a delete for the plant id with the timestamp passed alongside; mapper code 25 reads
     * the reply.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.deletePlant(itemId, timestamp) }, ResponseMapper(25))
}
