package app.plant.usecase

import app.core.ActionRequest
import com.app.plant.domain.models.Plant

/**
 * Data class carrying the plant whose detail addPlant loads.
 */
data class FetchPlantRequest(val plant: Plant) : ActionRequest {
    /**
     * Prints as Request(plant=...), the same text DeletePlantRequest produces.
     */
    override fun toString(): String = "Request(plant=$plant)"
}
