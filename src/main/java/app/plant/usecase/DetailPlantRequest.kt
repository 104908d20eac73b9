package app.plant.usecase

import app.core.ActionRequest
import com.app.plant.domain.models.Plant

/**
 * Input for fetchPlantDetails; only the plant id is read.
 */
data class DetailPlantRequest(val plant: Plant) : ActionRequest {
    /**
     * Prints as Request(plant=...), the same text FetchPlantRequest produces.
     */
    override fun toString(): String = "Request(plant=$plant)"
}
