/*
 * Deletes a plant through PlantUseCase in delete mode after showing loading and pausing 500 ms.
 * Loading is hidden either way, and on failure the errors are posted without any 403 check.
 */
package app.plant.recognition

import app.coroutines.CoroutineLauncher
import app.plant.usecase.DeletePlantRequest
import app.plant.usecase.PlantUseCase
import app.result.Failure
import app.result.Success
import com.app.plant.domain.models.Plant
import kotlinx.coroutines.delay

internal suspend fun recognizePlantFallbackCoroutine(
	viewModel: RecognitionViewModel,
	plant: Plant,
) {
	viewModel.showLoading()
	delay(500)
	val response = CoroutineLauncher.launchAsync(
		PlantUseCase(viewModel.plantsGateway, viewModel.tokenGateway, viewModel.errorsDispatcher, PlantUseCase.MODE_DELETE_PLANT),
		DeletePlantRequest(plant)
	).await()
	when (response) {
		is Success -> {
			// Success posts nothing beyond hiding the loading state.
			viewModel.hideLoading()
		}

		is Failure -> {
			val errors = response.errors
			viewModel.hideLoading()
			viewModel.errors.postValue(errors)
		}
	}
}
