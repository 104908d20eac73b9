/*
 * Holds the recognition screen's state as LiveData and one-shot events for screens to observe. It
 * also builds a plant list by combining the repository's favorite plants with plantsFlow.
 * recognizeImage starts image recognition on the IO dispatcher, and routeTo turns a
 * RecognitionSource into the matching navigation event. The plantsLiveData pipeline runs its
 * combining on Dispatchers.Default and collects only while the LiveData is observed.
 */
package app.plant.recognition

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.events.MutableEvent
import app.navigation.RecognitionSource
import app.plants.BaseViewModel
import com.app.plant.domain.models.Plant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecognitionViewModel(
	val errorsDispatcher: ErrorsDispatcher,
	val plantsGateway: PlantRepository,
	val tokenGateway: TokenManager,
	val analytics: AnalyticsDispatcher
) : BaseViewModel() {

	@JvmField
	val recognitionLoading: MutableLiveData<Any?> = MutableLiveData()

	@JvmField
	val plantsCount: MutableLiveData<Int?> = MutableLiveData()

	@JvmField
	val backEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val menuEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val galleryEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val recognitionSuccessEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val plantsLoadedEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val cameraEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val recognitionFailEvent: MutableEvent<Any?> = MutableEvent()

	@JvmField
	val recognitionStatus: MutableLiveData<Any?> = MutableLiveData()

	@JvmField
	val plantsStatus: MutableLiveData<Any?> = MutableLiveData()

	@JvmField
	val dialogState: MutableLiveData<Any?> = MutableLiveData()

	@JvmField
	val unauthorizedEvent: MutableEvent<Any?> = MutableEvent()

	/**
	 * Same object as unauthorizedEvent under a second name, so a post to either reaches observers
	 * of both.
	 */
	@JvmField
	val unauthorizedLiveData: MutableEvent<Any?> = unauthorizedEvent

	@JvmField
	val recognizedPlantResult: MutableEvent<Plant> = MutableEvent()

	/**
	 * Starts as an empty list, so combine has a value from this side at once and emits as soon as
	 * the favorites flow does.
	 */
	val plantsFlow: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

	/**
	 * PlantListBuilder is cast to the combine transform and receives the latest favorites and the
	 * latest plantsFlow list each time either one emits.
	 */
	@Suppress("UNCHECKED_CAST")
	val plantsLiveData: LiveData<*> = combine(
		this.plantsGateway.observeFavoritePlants(),
		this.plantsFlow,
		PlantListBuilder(3, null, 0) as suspend (Any?, List<Any?>) -> Any?
	).flowOn(Dispatchers.Default).asLiveData()


	fun recognizeImage(uri: Uri?, screensRouteType: RecognitionSource, context: Context) {
		// A null uri, or a request refused by isReady, is dropped silently: there is no
		// loading state and no error.
		if (uri != null) {
			if (isReady()) {
				// Runs on IO because recognizeImageCoroutine resolves a file path and compresses
				// the image. viewModelScope cancels the work when the view model is cleared.
				viewModelScope.launch(Dispatchers.IO) {
					recognizeImageCoroutine(this@RecognitionViewModel, context, uri, screensRouteType)
				}
			}
		}
	}


	companion object {
		@JvmStatic
		fun routeTo(
			recognitionViewModel: RecognitionViewModel,
			routeType: RecognitionSource,
		) {
			// Each of the three sources posts null to its own event, so observers react to the
			// event itself rather than to a value.
			when (routeType) {
				RecognitionSource.MENU -> recognitionViewModel.menuEvent.postValue(null)
				RecognitionSource.RECOGNITION_SUCCESS -> recognitionViewModel.recognitionSuccessEvent.postValue(null)
				RecognitionSource.RECOGNITION_FAIL -> recognitionViewModel.recognitionFailEvent.postValue(null)
			}
		}
	}
}
