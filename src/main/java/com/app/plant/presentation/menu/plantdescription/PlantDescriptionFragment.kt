package com.app.plant.presentation.menu.plantdescription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.plant.databinding.FragmentPlantDescriptionBinding
import com.laraun.plantapp.R
import app.dialog.CareScheduleDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.PlantCare
import app.plantdescription.PlantDescriptionFragmentArgs
import app.plantdescription.PlantDescriptionFragmentBase
import app.plantdescription.PlantDescriptionViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Shows a plant's description and its watering and fertilizing reminders. It switches between a
 * saved state (reminders and delete shown) and an unsaved state (only add shown).
 */
class PlantDescriptionFragment : PlantDescriptionFragmentBase() {

    private val viewBinding by viewBinding(FragmentPlantDescriptionBinding::bind)

    private val navArgs: PlantDescriptionFragmentArgs by navArgs()

    private val viewModel: PlantDescriptionViewModel by viewModels()

    override fun setupListeners() = with(viewBinding) {
        btnWatered.setOnClickListener {
            viewModel.updateWaterSchedule()
        }
        btnSchedulerWatered.setOnClickListener {
            // Tab index 0 is sent to setupCare for watering, and 1 for fertilizing.
            showSchedulerDialog(viewModel.waterSchedule.value, 0, R.string.watering)
        }
        btnSchedulerFertilized.setOnClickListener {
            showSchedulerDialog(viewModel.fertilizerSchedule.value, 1, R.string.fertilizing)
        }
        delete.setOnClickListener {
            viewModel.deletePlant()
        }
        add.setOnClickListener {
            viewModel.addPlant()
        }
        btnFertilized.setOnClickListener {
            viewModel.updateFertilizerSchedule()
        }
        toolbar.btnBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun observeViewModel() {
        viewModel.plant.observe(this) { plant ->
            viewBinding.tvDesc.text = plant.details.desc
        }
        viewModel.isSaved.observe(this) { saved ->
            if (saved) showReminderGroups() else showAddReminderState()
        }
        // A null schedule means no reminder is set, so the view shows the add-reminder text
        // instead of a date.
        viewModel.waterSchedule.observe(this) { schedule ->
            updateReminderView(schedule != null, viewBinding.wateringReminder, viewBinding.wateringImage,
                schedule?.nextReminder, R.drawable.ic_watering_plant,
                R.drawable.ic_watering_plant_focus)
        }
        viewModel.fertilizerSchedule.observe(this) { schedule ->
            updateReminderView(schedule != null, viewBinding.fertilizingReminder, viewBinding.fertilizingImage,
                schedule?.nextReminder, R.drawable.ic_fertilizing_plant,
                R.drawable.ic_fertilizing_plant_focus)
        }
        viewModel.plantAdded.observe(this) {
            showReminderGroups()
        }
        viewModel.plantRemoved.observe(this) {
            showAddReminderState()
        }
        viewModel.isLoading.observe(this) { loading ->
            viewBinding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.message.observe(this) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.error.observe(this) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
        viewModel.close.observe(this) {
            findNavController().navigateUp()
        }
    }

    /**
     * The three steps are independent. The plant is set only when passed, care loads only when
     * both id and type are non-zero, and the referrer is tracked unless it is the literal "empty".
     */
    override fun onInitViews() {
        val descriptionViewModel = viewModel
        val plant = navArgs.plant
        if (plant != null) {
            descriptionViewModel.amazonLink = plant.amazonLink
            // setPlant runs on the IO dispatcher in the view model's scope, so it is tied to the
            // view model rather than this view.
            descriptionViewModel.viewModelScope.launch(Dispatchers.IO) {
                descriptionViewModel.setPlant(plant)
            }
        }
        val careViewModel = viewModel
        val plantId = navArgs.plantId.toLong()
        val plantType = navArgs.plantType.toInt()
        // Zero in either value is treated as absent, and no care lookup starts.
        if (plantId != 0L && plantType != 0) {
            careViewModel.viewModelScope.launch(Dispatchers.IO) {
                careViewModel.loadCare(plantId, plantType)
            }
        }
        val referrerViewModel = viewModel
        val referrer = navArgs.referrer
        if (referrer != "empty") {
            referrerViewModel.tracker.trackReferrer(referrer)
        }
    }
    private fun showReminderGroups() = with(viewBinding) {
        fertilizingGroup.visibility = View.VISIBLE
        wateringGroup.visibility = View.VISIBLE
        delete.visibility = View.VISIBLE
        add.visibility = View.GONE
    }

    /**
     * When enabled is true, value must be non-null or the !! throws. Enabled picks
     * stateInActiveIcon, which callers fill with the _focus drawable.
     */
    private fun updateReminderView(enabled: Boolean, textView: TextView, imageView: ImageView, value: Long?, stateActiveIcon: Int, stateInActiveIcon: Int) = this.run {
        textView.setTextColor(ContextCompat.getColor(requireContext(), if (enabled) R.color.text_reminder_date else R.color.text_reminder))
        imageView.setImageResource(if (enabled) stateInActiveIcon else stateActiveIcon)
        val state = if (enabled) {
            // The reminder time is stored in seconds
            val locale = Locale.ENGLISH
            val calendar = Calendar.getInstance(locale)
            // Seconds to milliseconds: 86400 becomes 86400000. Calendar applies the default time
            // zone.
            calendar.timeInMillis = value!! * 1000
            // The English locale keeps month and weekday names the same whatever the device
            // language.
            SimpleDateFormat("dd MMM, EEE", locale).format(calendar.time)
        } else {
            getString(R.string.add_reminder)
        }
        textView.text = state
    }
    private fun showSchedulerDialog(schedule: PlantCare?, tabIndex: Int, title: Int) {
        val title = getString(title)
        val dialog = CareScheduleDialog()
        // The outer tabIndex is sent rather than selectedTabIndex, so the care type is fixed by
        // the button that opened the dialog.
        dialog.onClickListener = { selectedTabIndex, value ->
            viewModel.setupCare(value, tabIndex)
        }
        // Without an existing schedule, the dialog keeps its own initial schedule.
        if (schedule != null) {
            dialog.schedule = schedule
        }
        dialog.isEditMode = false
        dialog.title = title
        dialog.show(childFragmentManager, "showCareSchedulerDialog")
    }
    
    /**
     * Both reminder views are reset to the inactive look, since no schedule applies while the
     * plant is not saved.
     */
    private fun showAddReminderState() {
        viewBinding.fertilizingGroup.visibility = View.GONE
        viewBinding.wateringGroup.visibility = View.GONE
        viewBinding.delete.visibility = View.GONE
        viewBinding.add.visibility = View.VISIBLE
        updateReminderView(false, viewBinding.wateringReminder, viewBinding.wateringImage,null,
            R.drawable.ic_watering_plant, R.drawable.ic_watering_plant_focus)
        updateReminderView(false, viewBinding.fertilizingReminder, viewBinding.fertilizingImage,null,
            R.drawable.ic_fertilizing_plant, R.drawable.ic_fertilizing_plant_focus)
    }
}
