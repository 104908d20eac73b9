package app.plant.reminders

import app.data.DeviceInfo2
import execution.retryWithDelay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import result.Failure
import result.Success
import sync.AccountSync
import app.sync.ReminderRequest

/** Saves the plant of the day reminder switch (type 2) with its time, read when the request is made. */
fun NotificationFactory.syncPlantReminderCoroutine(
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

        delay(500)

        // time.element is read after the delay, when the request is built, so writes made before
        // then are sent; the screen shows it as seconds.
        val coroutine = AccountSync(
                remindersRepository,
                userRepository,
                settingsRepository,
                4
        ).retryWithDelay(
                ReminderRequest(DeviceInfo2(2, state, time.element))
        ).await()

        // Kind 1 reports under the plant of the day event name.
        val onError = ReminderSwitchUpdater(1, enabled)
        when (coroutine) {
            is Failure -> onError(coroutine.error)
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                items.postValue(coroutine.data as List<DeviceInfo2>)

                // Failure also refreshes, through the error handler.
                refresh()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
