/*
 * Holds the state shared by the plant description loaders. It carries the gateways and dispatchers
 * they pass to use cases, the current plant and Amazon link as LiveData, and one-shot events for
 * the screen. Loaders assign amazonLink directly and post to these fields from coroutines. Every
 * field is exposed as a plain Java field.
 */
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
     * A plain mutable field with no observers; the value reaches observers only when a loader
     * posts it to amazonLinkLiveData.
     */
    @JvmField var amazonLink: String? = null

    /**
     * The delete, add and care-update paths read value!! from this, so a plant must be posted here
     * first.
     */
    @JvmField val plantLiveData: MutableLiveData<Plant> = MutableLiveData<Plant>()

    @JvmField val plantAddedEvent = MutableEvent<Any?>()

    @JvmField val plantDeletedEvent = MutableEvent<Any?>()
    @JvmField val wateringScheduleEvent = MutableEvent<Any?>()
    @JvmField val fertilizingScheduleEvent = MutableEvent<Any?>()
    @JvmField val amazonLinkLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val openAmazonLinkEvent = MutableEvent<Any?>()
    @JvmField val paywallEvent = MutableEvent<Any?>()
    /**
     * The same instance as paywallEvent, not a separate event. Posting through either name reaches
     * observers of both.
     */
    @JvmField val pendingEvent = paywallEvent
}
