package app.plantdescription

import Q0.PlantCareModel
import app.loader.ClassLoaderUtils
import R0.PlantCareUpdateRequest
import R0.UpdatePlantAction
import O0.Failure
import O0.Success

/**
 * score, quality and careLevel go into the PlantCareModel unchanged. No range is checked here.
 */
internal class PlantRatingUpdater(
    private val viewModel: PlantDescriptionViewModel,
    private val score: Int,
    private val quality: Int,
    private val careLevel: Int
) {
    suspend fun update() {
        // Unlike the loaders, there is no 500 ms pause before the request.
        viewModel.showProgress()

        val postLikeUseCase = UpdatePlantAction(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher
        )

        val careModel = PlantCareModel()

        careModel.score = score
        careModel.quality = quality
        // Taken from the current plant, which must already be set.
        careModel.plantId = viewModel.plantLiveData.value!!.id
        careModel.careLevel  = careLevel

        val requestModel = PlantCareUpdateRequest(
            careModel= careModel,
            plant = viewModel.plantLiveData.value!!,
        )

        val plantAnalyticsDeferred = ClassLoaderUtils.retryWithDelay(postLikeUseCase, requestModel)

        when (val result = plantAnalyticsDeferred.await()) {

            is Success<*> -> {
                val plantResponse = result.value
                 // Progress is not hidden in this branch. Only the Failure branch hides it here.
                 ReminderSetHandler(viewModel, score).invoke(plantResponse)
            }

            is Failure -> {
                val errors = result.errors
                viewModel.hideProgress()
                viewModel.errors.postValue(errors)
            }

        }
    }
}
