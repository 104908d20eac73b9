package app.plant.usecase

import app.core.ActionResponse
import com.app.plant.domain.models.Plant

/**
 * Returned by the daily plant mode.
 */
data class DailyPlantResponse(val plant: Plant) : ActionResponse {
    /**
     * Prints as Response(plant=...), the same text FetchPlantResponse produces.
     */
    override fun toString(): String = "Response(plant=$plant)"
}
