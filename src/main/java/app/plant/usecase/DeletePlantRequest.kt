package app.plant.usecase

import app.core.ActionRequest
import com.app.plant.domain.models.Plant

/**
 * Input for deletePlant; only the plant id is read.
 */
data class DeletePlantRequest(val plant: Plant) : ActionRequest {
    /**
     * Prints as Request(plant=...), the same text FetchPlantRequest produces.
     */
    override fun toString(): String = "Request(plant=$plant)"
}
