package app.plantdescription

import app.loader.ClassLoaderUtils
import R0.FetchPlantRequest
import R0.PlantUseCase
import e2.ResultObserver
import kotlinx.coroutines.delay

internal class PlantDescriptionDataLoader(
  private val viewModel: PlantDescriptionViewModel
) {

    /**
     * Shows progress, waits 500 ms, then runs operation 0 on the current plant. plantLiveData must
     * already hold a plant, or !! throws.
     */
    suspend fun load() {
        viewModel.showProgress()
        delay(500L)

        val deleteUseCase = PlantUseCase(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher,
            operationType = 0
        )

        val requestModel = FetchPlantRequest(viewModel.plantLiveData.value!!)
        val deletePlantDeferred = ClassLoaderUtils.retryWithDelay(deleteUseCase, requestModel)

        // The two handlers differ only in action, 0 and 1.
        ResultObserver.handleResult(
            deletePlantDeferred.await(),
            ViewModelResultHandler(viewModel = viewModel, action = 0),
            ViewModelResultHandler(viewModel = viewModel, action = 1)
        )
    }

}
