/*
 * Adds the plant held in plantLiveData, as a suspend lambda that runs load. After loading is shown
 * and 500 ms pass, a PlantUseCase in add mode runs through retryWithDelay. The awaited result goes
 * to ResultObserver.handle along with two ViewModelResultHandler instances tagged 0 and 1.
 */
package app.plantdescription

import app.loader.ClassLoaderUtils
import app.plant.usecase.FetchPlantRequest
import app.plant.usecase.PlantUseCase
import app.result.ResultObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class PlantDescriptionDataLoader(
  private val viewModel: PlantDescriptionViewModel,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.showLoading()
        delay(500L)

        val addUseCase = PlantUseCase(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher,
            mode = PlantUseCase.MODE_ADD_PLANT
        )

        // plantLiveData must be non-null here, or !! throws NullPointerException.
        val requestModel = FetchPlantRequest(viewModel.plantLiveData.value!!)
        val addPlantDeferred = ClassLoaderUtils.retryWithDelay(addUseCase, requestModel)

        ResultObserver.handle(
            addPlantDeferred.await(),
            ViewModelResultHandler(viewModel, 0),
            ViewModelResultHandler(viewModel, 1)
        )
    }

}
