/*
 * Fills the view model's plant LiveData for a given plant, preferring the stored copy. A daily
 * plant is read from the daily-plant flow, and any other plant from the favorite flow by its id.
 * Only the first emission is used, and the view model's amazonLink is copied onto it before it is
 * posted.
 */
package app.plantdescription

import kotlinx.coroutines.flow.firstOrNull
import com.app.plant.domain.models.Plant

internal class PlantDetailsLoader(
    private val plant: Plant,
    private val viewModel: PlantDescriptionViewModel
) {

    suspend fun load() {
        if (plant.isPlantDaily) {
            val favoritePlant = viewModel.plantsGateway.observeDailyPlant().firstOrNull()
            if (favoritePlant != null) {
                // In this branch the passed plant's flag is true, so the stored copy is always
                // marked as daily.
                favoritePlant.isPlantDaily = plant.isPlantDaily
                favoritePlant.amazonLink = viewModel.amazonLink
                viewModel.plantLiveData.postValue(favoritePlant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            }
            // Sent for every daily plant, even when no stored copy was found and whatever the link
            // holds.
            viewModel.analytics.sendPlantOfTheDayShown()
        } else {
            val favoritePlant = viewModel.plantsGateway.observeFavoritePlant(plant.id).firstOrNull()
            if (favoritePlant != null) {
                favoritePlant.amazonLink = viewModel.amazonLink
                viewModel.plantLiveData.postValue(favoritePlant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            } else {
                viewModel.plantLiveData.postValue(plant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            }
        }
    }

}
