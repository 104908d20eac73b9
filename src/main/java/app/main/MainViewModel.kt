/*
 * Holds state for the main screen: LiveData for the account e-mail, subscription session and
 * notifications flag, plus one-shot events for refresh, share, log-out and the subscription
 * banner. The gateways are public so the package's top-level suspend functions can drive them
 * through this instance. Creation starts an account sync on IO, and logOut maps the
 * account-deletion result onto errors or logOutResult.
 */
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
import app.sync.DeleteAccountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * subscriptionsGateway is not kept as a property and only feeds subscriptionLiveData.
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

    val logOutEvent = MutableEvent<Any?>()
    val refreshEvent = MutableEvent<Any?>()
    val shareResult = MutableEvent<String?>()
    val logOutResult = MutableLiveData<Any?>()
    val subscriptionBannerEvent = MutableEvent<Any?>()
    val userState = accountGateway.store.getEmail().asLiveData()
    val notificationsEnabled = MutableLiveData<Boolean>()
    /**
     * flowOn moves the session flow's upstream work to Dispatchers.Default, while asLiveData still
     * delivers values on the main thread.
     */
    val subscriptionLiveData =
        subscriptionsGateway.getSession().flowOn(Dispatchers.Default).asLiveData()

    init {
        // The account (e-mail, share link) loads once on creation, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            syncAccount(accountGateway, tokenGateway, errorsDispatcher)
        }
    }

    fun onSubscriptionBannerClicked() = subscriptionBannerEvent.postValue(true)

    suspend fun logOut() {
        val useCase = DeleteAccountUseCase(
            accountGateway,
            plantsGateway,
            analyticsGateway,
            tokenGateway,
            errorsDispatcher
        )
        // await suspends until the use case finishes, and both branches hide the loading
        // indicator, so it clears on failure and on success alike.
        when (val result = launchUseCase(useCase, ResultCollector()).await()) {
            is Failure -> {
                errors.postValue(result.errors)
                hideLoading()
            }
            is Success -> {
                logOutResult.postValue(result.value)
                hideLoading()
            }
        }
    }

}
