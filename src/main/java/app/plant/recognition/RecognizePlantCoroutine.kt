/*
 * Adds a plant through PlantUseCase in add mode after showing loading and pausing 500 ms. On
 * success it posts the returned plant and sends an analytics event. On failure it posts the
 * errors, plus an unauthorized event when the first error's code is 403. Loading is hidden on both
 * branches.
 */
package app.plant.recognition

import app.coroutines.CoroutineLauncher
import app.plant.usecase.FetchPlantRequest
import app.plant.usecase.FetchPlantResponse
import app.plant.usecase.PlantUseCase
import app.result.Failure
import app.result.Success
import com.app.plant.domain.models.Plant
import kotlinx.coroutines.delay

internal suspend fun recognizePlantCoroutine(
	viewModel: RecognitionViewModel,
	plant: Plant,
) {
	viewModel.showLoading()
	delay(500)
	val response = CoroutineLauncher.launchAsync(
		PlantUseCase(viewModel.plantsGateway, viewModel.tokenGateway, viewModel.errorsDispatcher, PlantUseCase.MODE_ADD_PLANT),
		FetchPlantRequest(plant)
	).await()
	when (response) {
		is Success -> {
			// The cast assumes a successful add-plant call carries a FetchPlantResponse.
			val result = response.value as FetchPlantResponse
			viewModel.recognizedPlantResult.postValue(result.plant)
			viewModel.analytics.sendPlantAdded("plant_recognition_result_screen")
			viewModel.hideLoading()
		}

		is Failure -> {
			val errors = response.errors
			viewModel.hideLoading()
			if (!errors.isNullOrEmpty()) {
				val code = errors[0].code
				// 403 means the session is no longer authorized
				if (code != null && code == 403) {
					viewModel.unauthorizedEvent.postValue(null)
				}
			}
			viewModel.errors.postValue(errors)
		}
	}
}
