package app.data.repository

import app.data.PlantCareModel
import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.toData

// Converts the care settings to request data, sends them and maps the response.
class SetPlantCare(private val repository: ApiRepository, private val plantId: String, private val careSet: PlantCareModel) : suspend (PlantApi) -> ApiResult {
    /**
     * toData runs on every invoke, so the care model is converted when sent, not when this object
     * is built.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.setPlantCare(plantId, careSet.toData()) }, ResponseMapper(26))
}
