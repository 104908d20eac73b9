/*
 * Routes the reminders screen's clicks to RemindersViewModel and draws what it reports through
 * RemindersCallbacks. Each of the four setters builds a RemindersCallbacks for the screen with its
 * own int, 0 to 3, and invokes it on the value.
 */
package app.plant.reminders

import androidx.fragment.app.viewModels
import app.data.Reminder
import app.data.PlantCare
import app.presentation.HiltFragment
import com.app.plant.presentation.menu.settings.reminders.RemindersFragment
import com.laraun.plantapp.R

/** Base of the reminders screen: its clicks and the observers that draw the saved reminders. */
abstract class BaseRemindersFragment : HiltFragment(R.layout.fragment_reminders) {
    /**
     * Scoped to this fragment by viewModels, so it lives as long as the fragment.
     */
    private val remindersViewModel by viewModels<RemindersViewModel>()
    /**
     * Cast on every use, so a subclass other than RemindersFragment throws ClassCastException at
     * the first setter or switch change.
     */
    private val screen get() = this as RemindersFragment

    fun onBackClicked() = navigateUp()

    fun onTimeSelectClicked() = remindersViewModel.onTimeClicked()

    fun onCommonBtnClicked() = remindersViewModel.onPlantOfTheDayClicked()

    fun onTimeSelected(hour: Int) = remindersViewModel.onTimeSelected(hour)

    fun setReminderTimeLiveData(items: List<Reminder>) = RemindersCallbacks(screen, 1)(items)

    fun setReminderTime(schedule: PlantCare?) = RemindersCallbacks(screen, 3)(schedule)

    fun setReminderEnabled(ready: Boolean) = RemindersCallbacks(screen, 0)(ready)

    fun showItems(items: List<*>) = RemindersCallbacks(screen, 2)(items)

    /** The rows take clicks only while no change is being saved. */
    fun onSwitchChanged(ready: Boolean) = with(screen.binding) {
        allPlants.isEnabled = ready
        refactorPrivateAllPlants.isEnabled = ready
        refactorPrivateFavPlants.isEnabled = ready
    }
}
