/*
 * Watches PlantsViewModel against the view's lifecycle. Loading, daily-plant, favorites and error
 * updates go to PlantsObserver by index, while the clear-all state is handled inline with a
 * loading dialog, a view switch and a message. A network-state LiveData shows a snackbar whenever
 * it reports no connection. Clearing starts only from the toolbar popup after the user confirms.
 * Open and delete actions on a plant are passed to PlantActionHandler, and
 * navigateToPlantDescription opens the description screen with the plant and a fixed referrer.
 */
package com.app.plant.presentation.menu.plants

import app.adapters.DelegatesAdapter
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.PlantActionHandler
import app.plant.reminders.ObserverFunctionAdapter
import com.app.plant.databinding.FragmentPlantsBinding
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R
import app.navigation.NavRoute
import livedata.NetworkStateLiveData
import plants.PlantsFragmentBase
import plants.PlantsObserver
import plants.PlantsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Lists the plant of the day and the user's plants, with a toolbar menu to clear them all.
 */
class PlantsFragment : PlantsFragmentBase() {

    override val binding by viewBinding(FragmentPlantsBinding::bind)

    /**
     * Nullable because it is created only once the view exists.
     */
    var adapter: DelegatesAdapter? = null
    val plantsViewModel by viewModels<PlantsViewModel>()


    override fun observeViewModel() {
        // A new network watcher is made on each call and tied to the view lifecycle, so it stops
        // when the view is destroyed.
        NetworkStateLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Only a false value, meaning no connection, shows the snackbar. Regaining a
            // connection shows nothing.
            if (!it) showSnack(getString(R.string.please_check_internet), binding.btnBack)
        }
        plantsViewModel.loading.observe(viewLifecycleOwner, ObserverFunctionAdapter(PlantsObserver(this, 0)))
        plantsViewModel.dailyPlant.observe(viewLifecycleOwner, ObserverFunctionAdapter(PlantsObserver(this, 1)))
        plantsViewModel.favoritePlants.observe(viewLifecycleOwner, ObserverFunctionAdapter(PlantsObserver(this, 3)))
        plantsViewModel.errors.observe(viewLifecycleOwner, ObserverFunctionAdapter(PlantsObserver(this, 4)))
        plantsViewModel.clearState.observe(viewLifecycleOwner) {
            when(it) {
                is PlantsState.Loading -> {
                    showLoadingDialog(getString(R.string.clearing_all_plants))
                }
                is PlantsState.Success -> {
                    // Switches the flipper back to its first child once every plant is removed.
                    binding.vfState.displayedChild = 0
                    showSnack(getString(R.string.clear_all_msg))
                    hideLoading()
                }
                is PlantsState.Error -> {
                    hideLoading()
                    // The error message may be null, and handleEmptyData receives it as is.
                    handleEmptyData(0, it.error?.message)
                }
            }
        }
    }

    override fun setupListeners() = with(binding) {
        toolbar.btnAction.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.toolbar.btnAction)
            popup.menuInflater.inflate(R.menu.profile_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_remove_data -> {
                        // Only the positive callback calls clearAll. Cancelling or dismissing the
                        // dialog leaves the plants untouched.
                        showConfirmationDialog(
                            title = getString(R.string.confirm_to_remove_all_plant_title),
                            body =   getString(R.string.confirm_to_remove_all_plant_text),
                            positiveText = getString(R.string.remove),
                            accountDeletion = false,
                            positiveCallback = {
                                plantsViewModel.clearAll()
                            },
                            showNegativeButton = true,
                            cancelable = true
                        )
                        // Returning true marks the item as handled; any other item returns false.
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }
        btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Taps do nothing until the daily plant has loaded, since a null value skips the call.
        dailyPlant.root.setOnClickListener { plantsViewModel.dailyPlant.value?.let { openDailyPlant(it) } }
    }

    fun openDailyPlant(plant: Plant) {
        // The last argument (4, 5 or 6) is the only one that differs between these three actions.
        PlantActionHandler(1, this, PlantsFragment::class.java, "openDailyPlant", "openDailyPlant(Lcom/app/plant/domain/models/Plant;)V", 0, 4).invoke(plant)
    }

    fun openFavoritePlant(plant: Plant) {
        PlantActionHandler(1, this, PlantsFragment::class.java, "openFavoritePlant", "openFavoritePlant(Lcom/app/plant/domain/models/Plant;)V", 0, 5).invoke(plant)
    }

    fun showDeletePlantDialog(plant: Plant) {
        PlantActionHandler(1, this, PlantsFragment::class.java, "showDeletePlantDialog", "showDeletePlantDialog(Lcom/app/plant/domain/models/Plant;)V", 0, 6).invoke(plant)
    }

    fun navigateToPlantDescription(item: Plant) {
        // The bundle keys match the plantItem and referrer arguments read by
        // PlantDescriptionFragment. Since "my_collection" is not "empty", the shown event is sent.
        navigator.navigate(this@PlantsFragment, NavRoute.MENU_TO_PLANT_DESCRIPTION, bundleOf("plantItem" to item, "referrer" to "my_collection"))
    }
}
