package app.plant.usecase

import app.core.ActionResponse
import com.app.plant.domain.models.Plant

/**
 * Also returned by the daily-plant-by-region mode.
 */
data class DetailPlantResponse(val plant: Plant) : ActionResponse {
    /**
     * Prints as Response(plant=...), the same text FetchPlantResponse produces.
     */
    override fun toString(): String = "Response(plant=$plant)"
}
