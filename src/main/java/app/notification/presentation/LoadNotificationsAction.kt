/*
 * Loads the notification history for its view model. It shows loading, then awaits a SyncAction
 * run through CoroutineLauncher into a ResultCollector, and passes a success value to
 * ActionHandler with code 8.
 */
package app.notification.presentation

import app.coroutines.CoroutineLauncher
import app.result.Failure
import app.result.ResultCollector
import app.result.Success
import app.subscription.ActionHandler
import app.sync.SyncAction

class LoadNotificationsAction(val viewModel: NotificationHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val result = CoroutineLauncher.executeAsync(
            SyncAction(viewModel.accountGateway, viewModel.tokenGateway, viewModel.errorDispatcher, 0),
            ResultCollector()
        ).await()

        when (result) {
            is Success -> {
                ActionHandler(viewModel, 8).invoke(result.value)
            }
            is Failure -> {
                // On failure, posting completion still drives emptyState; the errors are then
                // posted and loading is hidden.
                viewModel.loadCompletion.postValue(null)
                viewModel.errors.postValue(result.errors)
                viewModel.hideLoading()
            }
        }
    }
}
