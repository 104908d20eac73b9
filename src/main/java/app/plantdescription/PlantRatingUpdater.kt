package app.plantdescription

import app.data.PlantCareModel
import app.loader.ClassLoaderUtils
import app.plant.usecase.PlantCareUpdateRequest
import app.plant.usecase.UpdatePlantAction
import app.result.Failure
import app.result.Success

/**
 * score (the care type), quality (the period in days) and careLevel (the time, epoch seconds) go
 * into the PlantCareModel unchanged. No range is checked here.
 */
internal class PlantRatingUpdater(
    private val viewModel: PlantDescriptionViewModel,
    private val score: Int,
    private val quality: Int,
    private val careLevel: Int
) {
    suspend fun update() {
        // Unlike the loaders, there is no 500 ms pause before the request.
        viewModel.showLoading()

        val postLikeUseCase = UpdatePlantAction(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher
        )

        val careModel = PlantCareModel()

        careModel.type = score
        careModel.period = quality
        // Taken from the current plant, which must already be set.
        careModel.plantId = viewModel.plantLiveData.value!!.id
        careModel.time  = careLevel

        val requestModel = PlantCareUpdateRequest(
            plantCareSet = careModel,
            plant = viewModel.plantLiveData.value!!,
        )

        val plantAnalyticsDeferred = ClassLoaderUtils.retryWithDelay(postLikeUseCase, requestModel)

        when (val result = plantAnalyticsDeferred.await()) {

            is Success -> {
                val plantResponse = result.value
                 // Progress is not hidden in this branch. Only the Failure branch hides it here.
                 ReminderSetHandler(viewModel, score).invoke(plantResponse)
            }

            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
                viewModel.errors.postValue(errors)
            }

        }
    }
}
