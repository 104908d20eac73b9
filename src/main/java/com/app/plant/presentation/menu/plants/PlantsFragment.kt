package com.app.plant.presentation.menu.plants

import adapters.DelegatesAdapter
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.plant.databinding.FragmentPlantsBinding
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R
import app.navigation.AnalyticsEvent
import plants.PlantsFragmentBase
import plants.PlantsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Lists the user's plants grouped by category, with a toolbar menu to clear them all.
 */
class PlantsFragment : PlantsFragmentBase() {

    private val viewBinding by viewBinding(FragmentPlantsBinding::bind)

    private var adapter: DelegatesAdapter? = null
    private val viewModel by viewModels<PlantsViewModel>()


    override fun observeViewModel() {
        viewModel.isConnected.observe(this) {
            if (!it) showSnack(getString(R.string.please_check_internet), viewBinding.btnBack)
        }
        viewModel.userId.observe(this) {
            // An empty user id passes true to getPlants; any other id passes false.
            viewModel.getPlants(it == "")
        }
        viewModel.state.observe(this) {
            when (it) {
                is PlantsState.Loading -> {}
                is PlantsState.Success -> {
                    handleDataLoaded(0)
                    // One PlantsCategoryItem is made per details.category value. A null result
                    // submits null to the adapter.
                    adapter?.submitList(it.result?.groupBy { it.details.category }?.map {
                        PlantsCategoryItem(it.key, it.value)
                    }?.sortedBy { it.details.name })
                }
                is PlantsState.Error -> {
                    handleEmptyData(0, it.error?.message)
                }
            }
        }
        // Removal and clear-all are handled the same way: a loading dialog while running, then
        // flipper child 0 and a snack on success, or the error through handleEmptyData.
        viewModel.removeState.observe(this) {
            when(it) {
                is PlantsState.Loading -> {
                    showLoadingDialog(getString(R.string.removing_plant))
                }
                is PlantsState.Success -> {
                    viewBinding.vfState.displayedChild = 0
                    showSnack(getString(R.string.delete_Msg))
                    hideLoading()
                }
                is PlantsState.Error -> {
                    hideLoading()
                    handleEmptyData(0, it.error?.message)
                }
            }
        }
        viewModel.clearState.observe(this) {
            when(it) {
                is PlantsState.Loading -> {
                    showLoadingDialog(getString(R.string.clearing_all_plants))
                }
                is PlantsState.Success -> {
                    viewBinding.vfState.displayedChild = 0
                    showSnack(getString(R.string.clear_all_msg))
                    hideLoading()
                }
                is PlantsState.Error -> {
                    hideLoading()
                    handleEmptyData(0, it.error?.message)
                }
            }
        }
    }

    override fun setupListeners() = with(viewBinding) {
        toolbar.btnAction.setOnClickListener {
            val popup = PopupMenu(requireContext(), viewBinding.toolbar.btnAction)
            popup.menuInflater.inflate(R.menu.profile_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_remove_data -> {
                        // clearAll runs only from the positive button. Cancelling or dismissing
                        // leaves the plants untouched.
                        showConfirmationDialog(
                            title = getString(R.string.confirm_to_remove_all_plant_title),
                            body =   getString(R.string.confirm_to_remove_all_plant_text),
                            positiveText = getString(R.string.remove),
                            accountDeletion = false,
                            positiveCallback = {
                                viewModel.clearAll()
                            },
                            showNegativeButton = true,
                            cancelable = true
                        )
                        // True marks the item as handled; other ids return false.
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
    }

    fun navigateToPlantDescription(item: Plant) {
        // The keys "plantItem" and "referrer" must match what the destination reads.
        // "my_collection" records where the user came from.
        navigator.navigate(this@PlantsFragment, AnalyticsEvent.MENU_TO_PLANT_DESCRIPTION, bundleOf("plantItem" to item, "referrer" to "my_collection"))
    }
}
