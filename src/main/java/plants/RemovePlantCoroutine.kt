/*
 * Coroutine body that removes one plant. It shows the view model's loader, waits, and sends a
 * delete request through a new PlantUseCase with retry. It then hides the loader and either
 * records the removal in analytics or posts the errors.
 */
package plants

import com.app.plant.domain.models.Plant
import app.loader.ClassLoaderUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.result.Failure
import app.result.Success
import app.plant.usecase.DeletePlantRequest
import app.plant.usecase.PlantUseCase

class RemovePlantCoroutine(
    val viewModel: PlantsViewModel,
    val plant: Plant,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        // The loader shows for at least half a second before the request starts.
        delay(500L)
        // The use case is built for each removal from the view model's gateways and error
        // dispatcher.
        val useCase = PlantUseCase(viewModel.plantsGateway, viewModel.tokenGateway, viewModel.errorsDispatcher, 1)
        val request = DeletePlantRequest(plant)
        // Suspends until the use case finishes. Both branches hide loading, so the progress never
        // stays visible.
        val result = ClassLoaderUtils.retryWithDelay(useCase, request).await()
        when (result) {
            is Success -> {
                // The event is sent before the loader hides, with plants_screen as its source.
                viewModel.analytics.sendPlantRemoved("plants_screen")
                viewModel.hideLoading()
            }

            is Failure -> {
                viewModel.hideLoading()
                // postValue delivers on the main thread whichever thread runs this.
                viewModel.errors.postValue(result.errors)
            }
        }
    }
}
