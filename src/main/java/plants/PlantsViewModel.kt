/*
 * Holds the plants screen state as LiveData collected on Dispatchers.IO: the daily plant and a
 * list built from favorites plus the daily plant. clearState reports the progress of bulk
 * deletion, and creating the view model launches the initial-launch analytics check once.
 */
package plants

import app.analytics3.AnalyticsDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.plants.BaseViewModel
import app.data.ListItem
import app.data.PlantDetail
import app.data.PlantSeed
import com.app.plant.domain.models.Plant
import app.events.MutableEvent
import app.auth.AnalyticsSender
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.plant.recognition.PlantListBuilder
import app.loader.ClassLoaderUtils
import app.plant.usecase.DeletePlantRequest
import app.plant.usecase.PlantUseCase
import app.result.Failure
import com.app.plant.presentation.menu.plants.PlantsState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first

public class PlantsViewModel(
    val tokenGateway: TokenManager,
    val plantsGateway: PlantRepository,
    val analyticsGateway: AnalyticsSender,
    val analytics: AnalyticsDispatcher,
    val errorsDispatcher: ErrorsDispatcher,
) : BaseViewModel() {
    val loadingState: MutableEvent<Plant> = MutableEvent()
    val dailyPlant: LiveData<Plant?> = plantsGateway.observeDailyPlant().flowOn(Dispatchers.IO).asLiveData()
    /**
     * combine re-runs PlantListBuilder whenever either the favorites flow or the daily plant flow
     * emits, once both have emitted at least once.
     */
    val favoritePlants: LiveData<List<ListItem>?> = combine(plantsGateway.observeFavoritePlants(), plantsGateway.observeDailyPlant(), PlantListBuilder(3, null, 1) as suspend (List<PlantDetail>?, PlantSeed?) -> List<ListItem>?).flowOn(Dispatchers.IO).asLiveData()

    val clearState = MutableLiveData<PlantsState>()

    /** Removes every plant of my plants from the server, one DELETE plant/{id} each (which also drops it from Room). */
    fun clearAll() {
        viewModelScope.launch {
            clearState.postValue(PlantsState.Loading)
            val useCase = PlantUseCase(plantsGateway, tokenGateway, errorsDispatcher, 1)
            // first() takes one snapshot of the favorites, and a null list counts as empty, which
            // gives Success with no requests. Each request is awaited inside map before the next
            // starts, so deletes run one at a time and all are attempted even after a failure.
            val failure = plantsGateway.observeFavoritePlants().first().orEmpty()
                .map { ClassLoaderUtils.retryWithDelay(useCase, DeletePlantRequest(it)).await() }
                .filterIsInstance<Failure>().firstOrNull()
            // Only the first Failure is reported, and only its first error.
            clearState.postValue(if (failure == null) PlantsState.Success else PlantsState.Error(failure.errors.firstOrNull()))
        }
    }

    init {
        viewModelScope.launch(Dispatchers.Default, block = InitialPreferenceCheck(this))
    }
}
