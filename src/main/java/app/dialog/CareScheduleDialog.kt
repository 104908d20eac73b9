/*
 * Shows a bottom sheet with two number pickers, one for a care period in days and one for an hour
 * of day. The left picker spans 1 to 30, takes its labels from string resources and is hidden for
 * the plant of the day. The right picker spans 0 to 23 and takes its labels from a string array.
 * onViewCreated reads title, isPlantOfTheDay and schedule once, so they must be set before the
 * view is created. A given schedule preselects its period and the hour taken from its time;
 * without one, period 1 and hour 0 are chosen.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.data.PlantCare
import app.listeners.ClickListener
import com.app.plant.databinding.DialogCareScheduleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.laraun.plantapp.R
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Calendar
import java.util.Locale

class CareScheduleDialog : BottomSheetDialogFragment() {
    val binding by viewBinding(DialogCareScheduleBinding::bind)

    var title: String? = null
    var isPlantOfTheDay = false
    var schedule: PlantCare? = null

    /**
     * Picker bounds. maxDays also sets the size of the label array, which must match the number of
     * values from minDays to maxDays.
     */
    val maxDays = 30
    val minDays = 1
    val maxHours = 23

    /** Gets the period in days (1 to 30) and the hour of day (0 to 23) when the user saves. */
    var onClickListener: ((Int, Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_care_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setOnClickListener(ClickListener(this, 4))
        title?.let { binding.subtitle.text = it }

        /** Left Picker */
        with(binding.schedule) {
            maxValue = maxDays
            minValue = minDays
            // Index i labels value i + 1: index 0 shows everyday, and index 2 shows every_days
            // formatted with 3.
            val labels = Array(maxDays) {
                if (it == 0) getString(R.string.everyday) else getString(R.string.every_days, it + 1)
            }
            if (isPlantOfTheDay) visibility = View.GONE
            displayedValues = labels
        }
        /** Right Picker */
        with(binding.rightPicker) {
            maxValue = maxHours
            minValue = 0
            // The array needs at least 24 entries, one for each hour from 0 to 23.
            displayedValues = this@CareScheduleDialog.resources.getStringArray(R.array.hours_pm_am)
        }

        /** Set values according to proposed [PlantCare] */

        schedule?.let { care ->
            with(binding.schedule) {
                value = care.period ?: 1
            }
            with(binding.rightPicker) {
                val time = care.time ?: 0L
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                // time is in seconds and is converted to milliseconds. With time 3600 and a UTC
                // default zone the hour is 1. A null time gives the hour of the epoch in the
                // default zone.
                calendar.timeInMillis = time * 1000
                value = calendar.get(Calendar.HOUR_OF_DAY)
            }
        }

        // Set defaults

        if (schedule == null) {

            // Default period
            with(binding.schedule) {
                value = 1
            }
            // Default hour is 12am
            with(binding.rightPicker) {
                value = 0
            }

        } else {

            // Default period
            with(binding.schedule) {
                value = schedule?.period ?: 1
            }
            // Default hour is 12am
            with(binding.rightPicker) {
                val time = schedule?.time ?: 0L
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.timeInMillis = time * 1000
                value = calendar.get(Calendar.HOUR_OF_DAY)
            }
        }


    }
}
