/*
 * Loads one plant into the view model's LiveData according to an action code: 1 reads the stored
 * favorite plant by id, and 2 fetches the daily plant through a PlantUseCase run with
 * retryWithDelay. Both paths post the plant and the link through plantLiveData and
 * amazonLinkLiveData. They send the plant-of-the-day analytics event only when the view model's
 * amazonLink is non-empty. Action 2 wraps its request in showLoading and hideLoading, and on
 * failure posts the errors to the view model.
 */
package app.plantdescription

import app.plant.usecase.DailyPlantResponse
import app.plant.usecase.PlantUseCase
import com.app.plant.domain.models.Plant
import app.result.Failure
import app.result.ResultCollector
import app.result.Success
import app.loader.ClassLoaderUtils
import kotlinx.coroutines.flow.firstOrNull

internal class PlantByIdLoader(
    private val action: Int,
    private val viewModel: PlantDescriptionViewModel,
    private val plantId: Long
) {

    suspend fun load() {
        val plantsGateway = viewModel.plantsGateway
        val analytics = viewModel.analytics
        val plantLiveData = viewModel.plantLiveData
        val amazonLinkLiveData = viewModel.amazonLinkLiveData

        // Any action other than 1 or 2 does nothing.
        when (action) {
            1 -> {
                // Only the first emission is taken; if it is null or the flow ends empty, nothing
                // is posted and no event is sent.
                val favoritePlant = viewModel.plantsGateway.observeFavoritePlant(plantId).firstOrNull()

                if (favoritePlant != null) {
                    plantLiveData.postValue(favoritePlant)
                    // Action 1 leaves amazonLink unchanged and reposts whatever the view model
                    // already holds.
                    amazonLinkLiveData.postValue(viewModel.amazonLink)
                    // A null link compares as false, so both null and "" skip the analytics event.
                    val hasAmazonLink = viewModel.amazonLink?.isNotEmpty() == true
                    if (hasAmazonLink)
                    {
                        analytics.sendPlantOfTheDayShown()
                    }
                }
            }
            2 -> {
                viewModel.showLoading()
                val dailyPlantUseCase = PlantUseCase(
                    plantsGateway,
                    viewModel.tokenGateway,
                    viewModel.errorsDispatcher,
                    mode = PlantUseCase.MODE_DAILY_PLANT
                )

                val requestModel = ResultCollector()

                val dailyPlantDeferred = ClassLoaderUtils.retryWithDelay(
                    dailyPlantUseCase,
                    requestModel
                )

                when (val result = dailyPlantDeferred.await()) {
                    is Success -> {
                        // Throws ClassCastException if the success value is not a
                        // DailyPlantResponse.
                        val plantResponse = result.value as DailyPlantResponse
                        // The link is stored on the view model before posting, so the post below
                        // and the analytics check both see the fetched value.
                        viewModel.amazonLink = plantResponse.plant.amazonLink
                        plantLiveData.postValue(plantResponse.plant)
                        amazonLinkLiveData.postValue(viewModel.amazonLink)

                        val hasAmazonLink =
                            viewModel.amazonLink != null && viewModel.amazonLink!!.isNotEmpty()
                        if (hasAmazonLink)
                        {
                            analytics.sendPlantOfTheDayShown()
                        }

                        viewModel.hideLoading()

                    }

                    is Failure -> {
                        val errors = result.errors
                        // On failure loading is hidden before the errors are posted; on success
                        // hideLoading runs last, after the posts and the analytics.
                        viewModel.hideLoading()
                        viewModel.errors.postValue(errors)
                    }
                }
            }
        }
    }

}
