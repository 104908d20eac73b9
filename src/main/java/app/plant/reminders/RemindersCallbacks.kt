/*
 * Routes one incoming value to the reminders fragment according to a fixed kind code, so a single
 * function type can serve as several callbacks. Kinds 0 and 1 pass a non-null switch state or item
 * list on to the fragment. Kind 2 applies saved reminders to the switches and the time label. Any
 * other kind opens the scheduling dialog.
 */
package app.plant.reminders

import android.view.View
import com.app.plant.presentation.menu.settings.reminders.RemindersFragment
import com.laraun.plantapp.R
import app.data.Reminder
import app.data.PlantCare
import app.dialog.CareScheduleDialog
import scheduler.ScheduleConfirmListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Callbacks of the reminders screen, chosen by [kind]:
 * 0 - switch state, 1 - item list, 2 - saved reminder settings,
 * otherwise - opens the plant of the day scheduler dialog.
 */
class RemindersCallbacks(
    private val fragment: RemindersFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value throws here, as does a value of the wrong type.
                val enabled = value as Boolean?
                fragment.onSwitchChanged(enabled!!)
            }
            1 -> {
                val list = value as List<*>?
                fragment.showItems(list!!)
            }
            2 -> {
                val list = value as List<Reminder>?
                list?.forEach {
                    // A null type throws, and types other than 1 and 2 are skipped.
                    when (it.type!!) {
                        1 -> {
                            fragment.binding.switchPlantCare.isChecked = it.status == 1
                        }
                        2 -> {
                            fragment.binding.switchPlantOfTheDay.isChecked = it.status == 1
                            // The time label is shown only when a type 2 reminder exists.
                            fragment.binding.timePlantOfTheDay.visibility = View.VISIBLE

                            // time is stored in seconds
                            (it.time ?: 0L).let {
                                fragment.binding.timePlantOfTheDay.text = SimpleDateFormat(
                                    "hh:mm a",
                                    Locale.ENGLISH
                                ).format(Calendar.getInstance(Locale.ENGLISH).apply {
                                    // Stored seconds become milliseconds, so 90 becomes 90000, and
                                    // a null time counts as 0.
                                    timeInMillis = it * 1000L
                                }.time)
                            }
                        }
                    }
                }
            }
            else -> {
                val schedule = value as PlantCare?
                val title = fragment.getString(R.string.plant_of_the_day)
                val confirm = ScheduleConfirmListener(fragment)
                val dialog = CareScheduleDialog()
                dialog.onClickListener = confirm
                // A null schedule leaves the dialog's own schedule in place.
                if (schedule != null) {
                    dialog.schedule = schedule
                }
                dialog.isPlantOfTheDay = true
                dialog.title = title
                dialog.show(fragment.childFragmentManager, "showCareSchedulerDialog")
            }
        }
    }
}
