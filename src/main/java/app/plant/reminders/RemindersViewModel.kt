/*
 * Holds the reminders screen's state: items holds the server list, errors holds its failures, and
 * isReminderEnabled is the inverse of loading. Each change reads the current reminder from items,
 * works out the new switch or time, and launches syncRemindersCoroutine or
 * syncPlantReminderCoroutine on Dispatchers.IO.
 */
package app.plant.reminders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.coroutines.retryWithDelay
import app.data.Reminder
import app.data.PlantCare
import app.events.MutableEvent
import app.plants.BaseViewModel
import app.result.Failure
import app.result.ResultCollector
import app.result.Success
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the reminders screen: the reminder switches the server holds (type 1 plant care,
 * type 2 plant of the day with its time in seconds), read back after every change.
 */
class RemindersViewModel(
    val remindersRepository: AuthRepositoryController,
    val errorsDispatcher: ErrorsDispatcher,
    val tokenGateway: TokenManager,
    val analytics: AnalyticsDispatcher
) : BaseViewModel() {
    val items = MutableLiveData<List<Reminder>>()
    val reminderTime = MutableEvent<PlantCare?>()
    /**
     * Has no value until loading first posts, which refresh in init does.
     */
    val isReminderEnabled = loading.map { !it }

    init {
        refresh()
    }

    /** Reads the saved reminders back (GET user/reminders); the switches wait for them. */
    fun refresh() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val load = object : BaseAction(tokenGateway, errorsDispatcher) {
                override suspend fun execute(request: ActionRequest, token: String) = remindersRepository.fetchReminders(token)
            }
            // The Success value is cast unchecked to List<Reminder>; a wrong element type would
            // surface only when an element is read.
            @Suppress("UNCHECKED_CAST")
            when (val result = load.retryWithDelay(ResultCollector()).await()) {
                is Success -> items.postValue(result.value as List<Reminder>)
                is Failure -> errors.postValue(result.errors)
            }
            // Runs after either branch, so a failed load re-enables the switches too.
            hideLoading()
        }
    }

    /**
     * Null when items is unset or lacks that type. For example, with no type 1 reminder,
     * onToggleEnableClicked requests true.
     */
    private fun reminder(type: Int) = items.value?.firstOrNull { it.type == type }

    fun onToggleEnableClicked() {
        viewModelScope.launch(Dispatchers.IO, block = syncRemindersCoroutine(reminder(1)?.status != 1))
    }

    /**
     * Flips the switch (status 1 becomes false, anything else becomes true) and keeps the saved
     * time, using 0 when none is stored.
     */
    fun onPlantOfTheDayClicked() = savePlantOfTheDay(reminder(2)?.status != 1, reminder(2)?.time ?: 0L)

    fun onTimeClicked() = reminderTime.postValue(PlantCare(2, reminder(2)?.time, null))

    /** Saves the plant of the day at [hour] o'clock of the device's day, keeping its switch. */
    fun onTimeSelected(hour: Int) {
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // For example, hour 9 becomes today at 09:00:00.000 in the device time zone, then the
        // millis are divided by 1000 into epoch seconds.
        savePlantOfTheDay(reminder(2)?.status == 1, day.timeInMillis / 1000)
    }

    private fun savePlantOfTheDay(enabled: Boolean, seconds: Long) {
        // syncPlantReminderCoroutine takes the time as a Ref.LongRef, so the seconds are wrapped
        // first.
        val time = Ref.LongRef().apply { element = seconds }
        viewModelScope.launch(Dispatchers.IO, block = syncPlantReminderCoroutine(enabled, time))
    }
}
