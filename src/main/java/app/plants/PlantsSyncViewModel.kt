/*
 * startSync runs one coroutine in viewModelScope that does each step in order: PlantUseCase for my
 * plants, then for the daily plant, then syncAccount, then the DeleteAccountUseCase named
 * sendPushToken. Each use case goes through ClassLoaderUtils.retryWithDelay with a new
 * ResultCollector and is awaited before the next begins. The results are not read, and loading and
 * errors are left untouched.
 */
package app.plants

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.loader.ClassLoaderUtils
import app.main.syncAccount
import app.plant.usecase.PlantUseCase
import app.result.ResultCollector
import app.sync.DeleteAccountUseCase
import kotlinx.coroutines.launch

/**
 * Shared by every screen of the activity. Its sync runs when the app reaches the main screen: it
 * stores the user's plants, the plant of the day and the account, then sends a push token that is new.
 */
class PlantsSyncViewModel(
    val tokenGateway: TokenManager,
    val plantsGateway: PlantRepository,
    val errorsDispatcher: ErrorsDispatcher,
    val accountGateway: AuthRepositoryController,
    val deviceInfoGateway: DeviceInfoProvider,
    val subscriptionsGateway: AuthRepositoryFacade,
) : BaseViewModel() {

    fun startSync() {
        // Tied to viewModelScope, so clearing the model cancels whatever step is running.
        viewModelScope.launch {
            for (mode in listOf(PlantUseCase.MODE_MY_PLANTS, PlantUseCase.MODE_DAILY_PLANT)) {
                ClassLoaderUtils.retryWithDelay(PlantUseCase(plantsGateway, tokenGateway, errorsDispatcher, mode), ResultCollector()).await()
            }
            syncAccount(accountGateway, tokenGateway, errorsDispatcher)
            val sendPushToken = DeleteAccountUseCase(accountGateway, deviceInfoGateway, tokenGateway, errorsDispatcher)
            ClassLoaderUtils.retryWithDelay(sendPushToken, ResultCollector()).await()
        }
    }
}
