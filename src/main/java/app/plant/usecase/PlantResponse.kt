/*
 * Wraps a single plant as an action result; UpdatePlantAction returns it after merging.
 */
package app.plant.usecase

import app.core.ActionResponse
import com.app.plant.domain.models.Plant

data class PlantResponse(
    @JvmField val plant: Plant
) : ActionResponse {
    override fun toString(): String = "Response(plant=$plant)"
}
