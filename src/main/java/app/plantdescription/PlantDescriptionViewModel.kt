package app.plantdescription

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.plants.BaseViewModel
import com.app.plant.domain.models.Plant

class PlantDescriptionViewModel(
    val errorsDispatcher: ErrorsDispatcher,
    val plantsGateway: PlantRepository,
    val tokenGateway: TokenManager,
    val analytics: AnalyticsDispatcher
) : BaseViewModel() {
    /**
     * Kept apart from the plant. Loaders copy it into amazonLinkLiveData and onto stored plants.
     */
    var amazonLink: String? = null

    /**
     * Starts empty. Loaders that read it with !! need it posted first.
     */
    val plantLiveData: MutableLiveData<Plant> = MutableLiveData<Plant>()

    val loadingEvent: c1.MutableEvent = c1.MutableEvent()

    val navigateBackEvent: c1.MutableEvent = c1.MutableEvent()
    val shareEvent: c1.MutableEvent = c1.MutableEvent()
    val refreshEvent: c1.MutableEvent = c1.MutableEvent()
    val amazonLinkLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val errorEvent: c1.MutableEvent = c1.MutableEvent()
    val successEvent: c1.MutableEvent = c1.MutableEvent()
    /**
     * The same instance as successEvent, not a separate event. Posting through either name reaches
     * observers of both.
     */
    val pendingEvent: c1.MutableEvent = successEvent
}
