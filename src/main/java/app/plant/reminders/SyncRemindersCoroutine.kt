package app.plant.reminders

import app.data.DeviceInfo2
import execution.retryWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import result.Failure
import result.Success
import sync.AccountSync
import app.sync.ReminderRequest

/** Saves the plant care reminder switch (type 1). */
fun NotificationFactory.syncRemindersCoroutine(enabled: Boolean): suspend CoroutineScope.() -> Unit {
    // Sent as 1 or 0; the reminders screen treats only 1 as on.
    val state = if (enabled) {
        1
    } else {
        0
    }

    return {
        showLoading()

        delay(500)

        // Type 1 carries no time.
        val coroutine = AccountSync(
                remindersRepository,
                userRepository,
                settingsRepository,
                4
        ).retryWithDelay(
                ReminderRequest(DeviceInfo2(1, state, null))
        ).await()

        // Kind 0 reports under the plant care event name.
        val onError = ReminderSwitchUpdater(0, enabled)
        when (coroutine) {
            is Failure -> onError(coroutine.error)
            is Success -> {
                // Unchecked: the list's elements are not verified here.
                @Suppress("UNCHECKED_CAST")
                items.postValue(coroutine.data as List<DeviceInfo2>)

                refresh()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
