package plants

import app.analytics3.AnalyticsDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.plants.BaseViewModel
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

public class PlantsViewModel(
    val tokenGateway: TokenManager,
    val plantsGateway: PlantRepository,
    val analyticsGateway: AnalyticsSender,
    val analytics: AnalyticsDispatcher,
    val errorsDispatcher: ErrorsDispatcher,
) : BaseViewModel() {
    val loadingState: MutableEvent<Plant> = MutableEvent()
    /**
     * asLiveData collects only while observed; flowOn moves the repository work upstream onto IO.
     */
    val dailyPlant: LiveData<Plant?> = plantsGateway.observeDailyPlant().flowOn(Dispatchers.IO).asLiveData()
    /**
     * combine waits until both flows have emitted, then rebuilds the list whenever either changes.
     */
    val favoritePlants: LiveData<List<Plant?>> = combine(plantsGateway.observeFavoritePlants(), plantsGateway.observeDailyPlant(), PlantListBuilder(3, null, 1)).flowOn(Dispatchers.IO).asLiveData()

    init {
        // init runs once per ViewModel instance, and a ViewModel survives configuration changes,
        // so rotation does not log the launch again.
        viewModelScope.launch(Dispatchers.Default, block = InitialPreferenceCheck(this))
    }
}
