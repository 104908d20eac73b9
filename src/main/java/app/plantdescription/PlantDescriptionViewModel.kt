package app.plantdescription

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.events.MutableEvent
import app.plants.BaseViewModel
import com.app.plant.domain.models.Plant

class PlantDescriptionViewModel(
    val errorsDispatcher: ErrorsDispatcher,
    val plantsGateway: PlantRepository,
    val tokenGateway: TokenManager,
    @JvmField val analytics: AnalyticsDispatcher
) : BaseViewModel() {
    /**
     * Kept apart from the plant. Loaders copy it into amazonLinkLiveData and onto stored plants.
     */
    @JvmField var amazonLink: String? = null

    /**
     * Starts empty. Loaders that read it with !! need it posted first.
     */
    @JvmField val plantLiveData: MutableLiveData<Plant> = MutableLiveData<Plant>()

    @JvmField val loadingEvent = MutableEvent<Any?>()

    @JvmField val navigateBackEvent = MutableEvent<Any?>()
    @JvmField val shareEvent = MutableEvent<Any?>()
    @JvmField val refreshEvent = MutableEvent<Any?>()
    @JvmField val amazonLinkLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val errorEvent = MutableEvent<Any?>()
    @JvmField val successEvent = MutableEvent<Any?>()
    /**
     * The same instance as successEvent, not a separate event. Posting through either name reaches
     * observers of both.
     */
    @JvmField val pendingEvent = successEvent
}
