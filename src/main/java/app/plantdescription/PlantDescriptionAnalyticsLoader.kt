package app.plantdescription

import app.loader.ClassLoaderUtils
import R0.DetailPlantRequest
import R0.PlantUseCase
import O0.EmptyResult
import O0.Failure
import O0.Success
import kotlinx.coroutines.delay

internal class PlantDescriptionAnalyticsLoader(
    private val viewModel: PlantDescriptionViewModel
) {

    /**
     * Runs operation 1 on the current plant after a 500 ms pause. plantLiveData must already be
     * set.
     */
    suspend fun load() {
        viewModel.showProgress()
        delay(500L)

        val postLikeUseCase = PlantUseCase(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher,
            operationType = 1
        )
        val requestModel = DetailPlantRequest(viewModel.plantLiveData.value!!)

        val plantAnalyticsDeferred = ClassLoaderUtils.retryWithDelay(
            postLikeUseCase,
            requestModel
        )

        when (val result = plantAnalyticsDeferred.await()) {
            is Success<*> -> {
                // Throws ClassCastException if the success value is not an EmptyResult.
                val plantResponse = result.value as EmptyResult
                // On success, navigation back and the removal event both happen before progress is
                // hidden.
                viewModel.navigateBackEvent.postValue(null)
                viewModel.analytics.sendPlantRemoved("plant_description_screen")
                viewModel.hideProgress()
            }

            is Failure -> {
                val errors = result.errors
                // Progress is hidden before the errors are posted.
                viewModel.hideProgress()
                viewModel.errors.postValue(errors)
            }
        }
    }

}
