/*
 * Builds a suspend block that saves the plant care switch state and reloads the reminder list from
 * the server's reply. Loading is shown first, the block waits half a second, and then the request
 * goes out with retries. The reply list is posted to the items, after which the list is refreshed.
 */
package app.plant.reminders

import app.data.Reminder
import app.coroutines.retryWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.result.Failure
import app.result.Success
import app.sync.ListResponse
import app.sync.ReminderRequest
import app.sync.SyncAction

/** Saves the plant care reminder switch (type 1). */
fun RemindersViewModel.syncRemindersCoroutine(enabled: Boolean): suspend CoroutineScope.() -> Unit {
    val state = if (enabled) {
        1
    } else {
        0
    }

    return {
        showLoading()

        delay(500)

        // This request carries no time, unlike the plant of the day reminder.
        val result = SyncAction(
                remindersRepository,
                tokenGateway,
                errorsDispatcher,
                4
        ).retryWithDelay(
                ReminderRequest(Reminder(1, state, null))
        ).await()

        // On failure the errors are passed to the switch handler with code 0.
        val onError = reminderSwitchErrorHandler(0, enabled)
        when (result) {
            is Failure -> onError(result.errors)
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                items.postValue((result.value as ListResponse).list as List<Reminder>)

                refresh()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
