/*
 * Confirm callback that takes two ints from the dialog and hands the hour to
 * RemindersFragment.onTimeSelected.
 */
package scheduler

import com.app.plant.presentation.menu.settings.reminders.RemindersFragment

/** Saves the plant of the day time chosen in the care schedule dialog of the reminders screen. */
class ScheduleConfirmListener(private val fragment: RemindersFragment) : (Int, Int) -> Unit {
    override fun invoke(period: Int, hour: Int) = fragment.onTimeSelected(hour)
}
