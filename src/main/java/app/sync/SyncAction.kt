/*
 * The request is cast to ReminderRequest only outside mode 0, so mode 0 accepts any request. A
 * list value passes into ListResponse as is, and any other value goes into a one-item list, so
 * null gives [null]. A Failure's errors go to wrapList instead.
 */
package app.sync

import app.auth.AuthRepositoryController
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.result.Failure
import app.result.Result
import app.result.Success

/**
 * Account list calls: mode 0 loads the notification history, any other mode saves the
 * ReminderRequest's reminder. Both answer a ListResponse.
 */
class SyncAction(
    private val accountGateway: AuthRepositoryController,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher,
    private val mode: Int,
) : BaseAction(tokenGateway, errorsDispatcher) {

    override suspend fun execute(request: ActionRequest, token: String): Result {
        val result = if (mode == 0) accountGateway.fetchNotificationHistory(token)
        else accountGateway.updateReminder(token, (request as ReminderRequest).reminder)
        return when (result) {
            is Success -> wrapValue(ListResponse(result.value as? List<*> ?: listOf(result.value)))
            is Failure -> wrapList(result.errors)
        }
    }
}
