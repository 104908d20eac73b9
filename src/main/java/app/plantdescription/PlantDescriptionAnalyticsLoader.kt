/*
 * Deletes the plant held in plantLiveData, as a suspend lambda that ignores its scope and runs
 * load. Loading is shown and a 500 ms delay passes. Then a PlantUseCase in delete mode runs
 * through retryWithDelay and its result is awaited. Success posts plantDeletedEvent and sends the
 * removal analytics, and failure posts the errors; both paths hide loading.
 */
package app.plantdescription

import app.loader.ClassLoaderUtils
import app.core.EmptyResult
import app.plant.usecase.DeletePlantRequest
import app.plant.usecase.PlantUseCase
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class PlantDescriptionAnalyticsLoader(
    private val viewModel: PlantDescriptionViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.showLoading()
        delay(500L)

        val deleteUseCase = PlantUseCase(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher,
            mode = PlantUseCase.MODE_DELETE_PLANT
        )
        // plantLiveData must hold a plant before this runs; a null value makes !! throw
        // NullPointerException.
        val requestModel = DeletePlantRequest(viewModel.plantLiveData.value!!)

        val deletePlantDeferred = ClassLoaderUtils.retryWithDelay(
            deleteUseCase,
            requestModel
        )

        when (val result = deletePlantDeferred.await()) {
            is Success -> {
                // Throws ClassCastException if the success value is not an EmptyResult; the cast
                // value itself is never used.
                val plantResponse = result.value as EmptyResult
                // On success, the deleted event and the removal event both happen before progress is
                // hidden.
                viewModel.plantDeletedEvent.postValue(null)
                // The screen name is fixed, so every removal from this path is reported with the
                // same source.
                viewModel.analytics.sendPlantRemoved("plant_description_screen")
                viewModel.hideLoading()
            }

            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
                viewModel.errors.postValue(errors)
            }
        }
    }

}
