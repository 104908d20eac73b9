/*
 * Sends changed care settings to the repository and turns the returned plant into a PlantResponse.
 * On success the plant is saved as a favorite. If it is the current daily plant, that cached daily
 * object is updated, saved and returned instead. A failure from the repository is returned as a
 * wrapped error list.
 */
package app.plant.usecase

import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult
import com.app.plant.domain.models.Plant
import kotlinx.coroutines.flow.firstOrNull

class UpdatePlantAction(
    private val plantsGateway: PlantRepository,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher
) : BaseAction(tokenGateway, errorsDispatcher) {

    override suspend fun execute(request: ActionRequest, accessToken: String): Result {
        // Any other request type throws ClassCastException here.
        request as PlantCareUpdateRequest
        return updatePlant(request, accessToken)
    }

    private suspend fun updatePlant(request: PlantCareUpdateRequest, accessToken: String): Result {
        val repositoryResult = plantsGateway.updatePlantCare(accessToken, request.plantCareSet)
        val outputPlant = when (repositoryResult) {
            is SuccessResult -> mergePlant(repositoryResult.value as Plant, request.plant)
            is ErrorResult -> return wrapList(repositoryResult.errors)
        }
        return wrapValue(PlantResponse(plant = outputPlant))
    }

    private suspend fun mergePlant(updatedPlant: Plant, inputPlant: Plant): Plant {
        plantsGateway.saveFavoritePlant(updatedPlant)
        // Only the first emission is used; the value is null when the flow ends without emitting.
        val dailyPlantSeed = plantsGateway.observeDailyPlant().firstOrNull()

        // For example, daily id 5 with updated id 5 takes this branch, while updated id 7 returns
        // the server plant unchanged.
        return if (dailyPlantSeed != null && dailyPlantSeed.id == updatedPlant.id) {
            dailyPlantSeed.apply {
                // Favorite state and care come from the server reply, while the daily flag and
                // title come from the caller's plant. The cached object is changed in place before
                // it is saved.
                this.isFavorite = updatedPlant.isFavorite
                this.plantCare = updatedPlant.plantCare
                this.isPlantDaily = inputPlant.isPlantDaily
                this.title = inputPlant.title
                plantsGateway.saveDailyPlant(this)
            }
        } else {
            updatedPlant
        }
    }

}
