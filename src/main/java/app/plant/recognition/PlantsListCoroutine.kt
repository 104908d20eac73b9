/*
 * Emits the plants plus a trailing LoadingItem to plantsFlow, then posts the plant count, which
 * excludes that item, and a loaded event.
 */
package app.plant.recognition

import app.data.LoadingItem
import com.app.plant.domain.models.Plant

internal suspend fun plantsListCoroutine(
	plants: List<Plant>,
	viewModel: RecognitionViewModel,
) {
	val list = ArrayList<Any?>()
	list.addAll(plants)
	list.add(LoadingItem())
	viewModel.plantsFlow.emit(list)
	viewModel.plantsCount.postValue(plants.size)
	viewModel.plantsLoadedEvent.postValue(null)
}
