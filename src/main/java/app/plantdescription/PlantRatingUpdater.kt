/*
 * Saves a care reminder, made of type, period and time, for the plant in plantLiveData. It does
 * this through an UpdatePlantAction run with retryWithDelay. Loading is shown first. On success, a
 * ReminderSetHandler built with the care type receives the result. On failure, loading is hidden
 * and the errors are posted.
 */
package app.plantdescription

import app.data.PlantCareModel
import app.loader.ClassLoaderUtils
import app.plant.usecase.PlantCareUpdateRequest
import app.plant.usecase.UpdatePlantAction
import app.result.Failure
import app.result.Success

/**
 * careType, period (in days) and time (epoch seconds) go into the PlantCareModel unchanged. No
 * range is checked here.
 */
internal class PlantRatingUpdater(
    private val viewModel: PlantDescriptionViewModel,
    private val careType: Int,
    private val period: Int,
    private val time: Int
) {
    suspend fun update() {
        viewModel.showLoading()

        val updateAction = UpdatePlantAction(
            viewModel.plantsGateway,
            viewModel.tokenGateway,
            viewModel.errorsDispatcher
        )

        val careModel = PlantCareModel()

        careModel.type = careType
        careModel.period = period
        // plantLiveData must hold a plant; this read and the request below both use !! and throw
        // NullPointerException on null.
        careModel.plantId = viewModel.plantLiveData.value!!.id
        careModel.time  = time

        val requestModel = PlantCareUpdateRequest(
            plantCareSet = careModel,
            plant = viewModel.plantLiveData.value!!,
        )

        val updateDeferred = ClassLoaderUtils.retryWithDelay(updateAction, requestModel)

        when (val result = updateDeferred.await()) {

            is Success -> {
                val plantResponse = result.value
                 // This class does not call hideLoading on success; it leaves that outcome to
                 // ReminderSetHandler.
                 ReminderSetHandler(viewModel, careType).invoke(plantResponse)
            }

            is Failure -> {
                val errors = result.errors
                // Loading is hidden before the errors are posted, matching the other loaders'
                // failure paths.
                viewModel.hideLoading()
                viewModel.errors.postValue(errors)
            }

        }
    }
}
