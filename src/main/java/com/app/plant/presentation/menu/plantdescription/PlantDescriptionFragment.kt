/*
 * Shows one plant's details and its watering and fertilizing reminders. The plant comes from the
 * navigation arguments, either as a plant object or as an id and type pair. onInitViews starts
 * each load on the IO dispatcher, and the view model's ten LiveData streams are routed to
 * PlantDescriptionCallback. Most buttons go to PlantDescriptionClickListener. The two done buttons
 * instead compute the next care time here and send it, in seconds, through setCare to
 * PlantRatingUpdater. showReminderGroups and showAddReminderState switch between showing the
 * reminder rows and showing the add button.
 */
package com.app.plant.presentation.menu.plantdescription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.app.plant.databinding.FragmentPlantDescriptionBinding
import com.laraun.plantapp.R
import app.dialog.CareScheduleDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.PlantCare
import app.plantdescription.PlantDescriptionFragmentArgs
import app.plantdescription.PlantByIdLoader
import app.plantdescription.PlantDescriptionCallback
import app.plantdescription.PlantDescriptionClickListener
import app.plantdescription.PlantDescriptionFragmentBase
import app.plantdescription.PlantDetailsLoader
import app.plantdescription.PlantRatingUpdater
import app.plant.reminders.ObserverFunctionAdapter
import app.plantdescription.PlantDescriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class PlantDescriptionFragment : PlantDescriptionFragmentBase() {

    val binding by viewBinding(FragmentPlantDescriptionBinding::bind)

    private val navArgs: PlantDescriptionFragmentArgs by navArgs()

    val descriptionViewModel: PlantDescriptionViewModel by viewModels()

    override fun setupListeners() = with(binding) {
        btnWatered.setOnClickListener {
            // Type 1 is watering, matching the scheduler button that passes 1 below.
            markCareDone(1)
        }
        // The second argument tells the listener which button was pressed: 1 to 5 for these, 0 for
        // back. Keep the values unique when adding buttons.
        btnSchedulerWatered.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 1))
        btnSchedulerFertilized.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 2))
        delete.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 3))
        add.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 4))
        amazonLink.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 5))
        btnFertilized.setOnClickListener {
            markCareDone(2)
        }
        toolbar.btnBack.setOnClickListener(PlantDescriptionClickListener(this@PlantDescriptionFragment, 0))
    }

    /** Observed once per fragment, so an event already handled (e.g. the paywall) is not replayed on coming back. */
    override fun observeViewModel() = with(descriptionViewModel) {
        val fragment = this@PlantDescriptionFragment
        // Each stream gets its own PlantDescriptionCallback value, 0 to 9 in the order listed. A
        // new stream needs a new value here.
        loading.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 0)))
        plantLiveData.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 1)))
        fertilizingScheduleEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 2)))
        wateringScheduleEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 3)))
        plantAddedEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 4)))
        plantDeletedEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 5)))
        amazonLinkLiveData.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 6)))
        openAmazonLinkEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 7)))
        errors.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 8)))
        paywallEvent.observe(fragment, ObserverFunctionAdapter(PlantDescriptionCallback(fragment, 9)))
    }

    override fun onInitViews() {
        val plant = navArgs.plantItem
        if (plant != null) {
            // Stored before the load starts, so the link is already in the view model when the
            // plant details arrive.
            descriptionViewModel.amazonLink = plant.amazonLink
            // The plant loads on the IO dispatcher in the view model's scope, so it is tied to the
            // view model rather than this view.
            descriptionViewModel.viewModelScope.launch(Dispatchers.IO) {
                PlantDetailsLoader(plant, descriptionViewModel).load()
            }
        }
        // A value of 0 in either the id or the type skips the id-based load. If a plant object is
        // also passed, both loads run.
        val plantId = navArgs.plantId.toLong()
        val plantType = navArgs.plantType.toInt()
        if (plantId != 0L && plantType != 0) {
            descriptionViewModel.viewModelScope.launch(Dispatchers.IO) {
                PlantByIdLoader(plantType, descriptionViewModel, plantId).load()
            }
        }
        val referrer = navArgs.referrer
        // "empty" stands for no referrer, so the shown event is only sent when a real source was
        // passed.
        if (referrer != "empty") {
            descriptionViewModel.analytics.sendPlantDescriptionShown(referrer)
        }
    }
    fun showReminderGroups() = with(binding) {
        fertilizingGroup.visibility = View.VISIBLE
        wateringGroup.visibility = View.VISIBLE
        delete.visibility = View.VISIBLE
        add.visibility = View.GONE
    }

    /**
     * When isEnabled is true, timeInMillis (in seconds) must be non-null or the !! throws.
     * isEnabled picks drawableActiveId, the _focus drawable.
     */
    fun updateReminderView(isEnabled: Boolean, textView: TextView, imageView: ImageView, timeInMillis: Long?, drawableId: Int, drawableActiveId: Int) = this.run {
        textView.setTextColor(ContextCompat.getColor(requireContext(), if (isEnabled) R.color.text_reminder_date else R.color.text_reminder))
        imageView.setImageResource(if (isEnabled) drawableActiveId else drawableId)
        val state = if (isEnabled) {
            // The reminder time is stored in seconds
            val locale = Locale.ENGLISH
            val calendar = Calendar.getInstance(locale)
            // Seconds are scaled to milliseconds: a stored 90000 becomes 90000000.
            calendar.timeInMillis = timeInMillis!! * 1000
            // The pattern gives a two-digit day, the short month name and the short weekday.
            SimpleDateFormat("dd MMM, EEE", locale).format(calendar.time)
        } else {
            getString(R.string.add_reminder)
        }
        textView.text = state
    }

    /** Opens the schedule of a care type (1 watering, 2 fertilizing); saving sends POST care/set with the next time at the chosen hour. */
    fun showSchedulerDialog(careTime: PlantCare?, type: Int, actionTitle: Int) {
        val title = getString(actionTitle)
        // A new dialog is built on every call, so nothing from an earlier schedule carries over
        // unless careTime is set.
        val dialog = CareScheduleDialog()
        // The outer type is sent, so the care type is fixed by the button that opened the dialog.
        dialog.onClickListener = { period, hour ->
            val next = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                // The time is built from today at the chosen hour, then moved forward if already
                // past. Picking 9 at 15:00 gives 9:00 tomorrow; picking 18 gives 18:00 today.
                if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            setCare(type, period, next.timeInMillis)
        }
        // The schedule is only assigned when one exists; otherwise the dialog keeps whatever it
        // starts with.
        if (careTime != null) {
            dialog.schedule = careTime
        }
        dialog.title = title
        dialog.show(childFragmentManager, "showCareSchedulerDialog")
    }

    /** "Done": the care was given now, so the next one is a period from now. */
    private fun markCareDone(type: Int) {
        // Uses the last care entry of this type. If there is no plant, no care list or no matching
        // entry, the period falls back to 1 day.
        val period = descriptionViewModel.plantLiveData.value?.plantCare?.lastOrNull { it.type == type }?.period ?: 1
        // A period of 3 days puts the next care at now plus 259200000 ms.
        setCare(type, period, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(period.toLong()))
    }

    private fun setCare(type: Int, period: Int, timeInMillis: Long) {
        // Runs in the view model's scope on its default dispatcher, not IO, so the update outlives
        // this view.
        descriptionViewModel.viewModelScope.launch {
            // Integer division drops the leftover milliseconds before the seconds are passed on.
            PlantRatingUpdater(descriptionViewModel, type, period, (timeInMillis / 1000).toInt()).update()
        }
    }

    fun showAddReminderState() {
        binding.fertilizingGroup.visibility = View.GONE
        binding.wateringGroup.visibility = View.GONE
        binding.delete.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        // Passing false means the null time is never dereferenced, so both rows show the
        // add-reminder text with the plain icons.
        updateReminderView(false, binding.wateringReminder, binding.wateringImage,null,
            R.drawable.ic_watering_plant, R.drawable.ic_watering_plant_focus)
        updateReminderView(false, binding.fertilizingReminder, binding.fertilizingImage,null,
            R.drawable.ic_fertilizing_plant, R.drawable.ic_fertilizing_plant_focus)
    }
}
