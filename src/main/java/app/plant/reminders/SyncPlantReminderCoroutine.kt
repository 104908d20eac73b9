/*
 * Builds a suspend block that saves the plant of the day switch state and then reloads the
 * reminder list from the reply. The state is fixed as 1 or 0 when the block is built. The time is
 * read from the shared reference only when the request is made, so any value written to it before
 * then is sent.
 */
package app.plant.reminders

import app.data.Reminder
import app.coroutines.retryWithDelay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.result.Failure
import app.result.Success
import app.sync.ListResponse
import app.sync.ReminderRequest
import app.sync.SyncAction

/** Saves the plant of the day reminder switch (type 2) with its time, read when the request is made. */
fun RemindersViewModel.syncPlantReminderCoroutine(
        enabled: Boolean,
        time: Ref.LongRef
): suspend CoroutineScope.() -> Unit {
    val state = if (enabled) {
        1
    } else {
        0
    }

    return {
        showLoading()

        // Waits half a second before the request starts.
        delay(500)

        val result = SyncAction(
                remindersRepository,
                tokenGateway,
                errorsDispatcher,
                4
        ).retryWithDelay(
                ReminderRequest(Reminder(2, state, time.element))
        ).await()

        // Handler code 1 marks this switch, unlike code 0 used for plant care.
        val onError = reminderSwitchErrorHandler(1, enabled)
        when (result) {
            is Failure -> onError(result.errors)
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                items.postValue((result.value as ListResponse).list as List<Reminder>)

                // Runs only after the returned list has been posted.
                refresh()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
