/*
 * Carries care settings to submit and the plant whose daily flag and title are kept.
 */
package app.plant.usecase

import app.core.ActionRequest
import app.data.PlantCareModel
import com.app.plant.domain.models.Plant

data class PlantCareUpdateRequest(
    val plantCareSet: PlantCareModel,
    val plant: Plant
) : ActionRequest {
    override fun toString(): String = "Request(plantCareSet=$plantCareSet, plant=$plant)"
}
