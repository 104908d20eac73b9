package app.plant.usecase

import app.core.ActionResponse
import com.app.plant.domain.models.Plant

/**
 * Returned by addPlant with the freshly loaded plant.
 */
data class FetchPlantResponse(val plant: Plant) : ActionResponse {
    /**
     * Prints as Response(plant=...), the same text DailyPlantResponse produces.
     */
    override fun toString(): String = "Response(plant=$plant)"
}
