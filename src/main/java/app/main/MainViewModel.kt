package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.auth.AnalyticsSender
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.coroutines.launchUseCase
import app.events.MutableEvent
import app.plants.BaseViewModel
import app.result.Failure
import app.result.ResultCollector
import app.result.Success
import app.signin.CacheStore
import app.signin.SessionStore
import app.sync.DeleteAccountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds main-screen state; refresh, sign-out and sharing are top-level suspend functions that take
 * this model.
 */
class MainViewModel(
    val tokenGateway: TokenManager,
    val accountGateway: AuthRepositoryController,
    val errorsDispatcher: ErrorsDispatcher,
    val plantsGateway: PlantRepository,
    val analytics: AnalyticsDispatcher,
    val analyticsGateway: AnalyticsSender,
    subscriptionsGateway: AuthRepositoryFacade
) : BaseViewModel() {

    val firstEvent = MutableEvent()
    val refreshEvent = MutableEvent()
    val shareResult = MutableEvent()
    val plantsLiveData = MutableLiveData<Any>()
    val loadEvent = MutableEvent()
    /**
     * The session flow is collected on Default, and only while the LiveData has active observers.
     */
    val subscriptionLiveData =
        subscriptionsGateway.observeSession().flowOn(Dispatchers.Default).asLiveData()
    val sessionStore = SessionStore(13)
    val cacheStore = CacheStore(13)

    init {
        // Plants load once on creation, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadPlants()
        }
    }

    suspend fun loadPlants() {
        val useCase = DeleteAccountUseCase(
            accountGateway,
            plantsGateway,
            analyticsGateway,
            tokenGateway,
            errorsDispatcher
        )
        when (val result = launchUseCase(useCase, ResultCollector()).await()) {
            is Failure -> handleFailure(result.error)
            is Success -> {
                // postValue because callers run on IO or inside listener callbacks, not only on
                // the main thread.
                plants.postValue(result.data)
                hideLoading()
            }
        }
    }

}
