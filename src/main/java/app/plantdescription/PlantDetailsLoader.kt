package app.plantdescription

import a7.O_2
import com.app.plant.domain.models.Plant

internal class PlantDetailsLoader(
    private val plant: Plant,
    private val viewModel: PlantDescriptionViewModel
) {

    /**
     * Daily plants are read through observeDailyPlant, and others through observeFavoritePlant by
     * id.
     */
    suspend fun load() {
        if (plant.isPlantDaily) {
            val favoritePlant =
                O_2.j(viewModel.plantsGateway.observeDailyPlant()) as Plant?
            if (favoritePlant != null) {
                // The stored copy takes the daily flag and the current amazonLink before posting.
                favoritePlant.isPlantDaily = plant.isPlantDaily
                favoritePlant.amazonLink = viewModel.amazonLink
                viewModel.plantLiveData.postValue(favoritePlant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            }
            viewModel.analytics.sendPlantOfTheDayShown()
        } else {
            val favoritePlant = O_2.j(
                    viewModel.plantsGateway.observeFavoritePlant(plant.id)
            ) as Plant?
            if (favoritePlant != null) {
                favoritePlant.amazonLink = viewModel.amazonLink
                viewModel.plantLiveData.postValue(favoritePlant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            } else {
                // The passed plant is posted as is, without amazonLink copied onto it.
                viewModel.plantLiveData.postValue(plant)
                viewModel.amazonLinkLiveData.postValue(viewModel.amazonLink)
            }
        }
    }

}
