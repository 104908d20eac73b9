/*
 * Holds the recognized plants; null until a caller assigns the list.
 */
package app.plant.usecase

import app.core.ActionResponse
import com.app.plant.domain.models.Plant

/**
 * The plants recognized in an uploaded photo.
 */
class PlantsResult : ActionResponse {
    @JvmField
    var plants: List<Plant>? = null
}
