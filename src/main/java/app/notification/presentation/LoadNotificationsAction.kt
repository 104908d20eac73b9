package app.notification.presentation

import O0.Failure
import O0.ResultCollector
import O0.Success
import app.loader.ClassLoaderUtils
import app.subscription.ActionHandler
import app.sync.SyncAction

class LoadNotificationsAction(val viewModel: NotificationHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val result = ClassLoaderUtils.executeAsync(
            SyncAction(viewModel.accountGateway, viewModel.tokenGateway, viewModel.errorDispatcher, 0),
            ResultCollector()
        ).await()

        when (result) {
            is Success -> {
                // Success handling is left entirely to ActionHandler; only the Failure branch ends
                // loading here.
                ActionHandler(viewModel, 8).invoke(result.value)
            }
            is Failure -> {
                // postValue, not setValue, because the view model launches this on Dispatchers.IO,
                // off the main thread.
                viewModel.loadCompletion.postValue(null)
                viewModel.notifications.postValue(result.value)
                viewModel.hideLoading()
            }
        }
    }
}
