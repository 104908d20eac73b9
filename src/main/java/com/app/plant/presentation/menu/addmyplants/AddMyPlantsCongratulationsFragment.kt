/*
 * Shows the success screen after a plant is added: the plant image comes from the navigation
 * arguments, and the two buttons only forward taps to a CongratsViewModel shared with the parent
 * fragment. When that view model's menuItem emits, the item is written into the bottomMenu
 * back-stack entry and the stack is popped back to that entry.
 */
package com.app.plant.presentation.menu.addmyplants

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.app.plant.databinding.FragmentAddMyPlantCongratulationsBinding
import com.app.plant.presentation.menu.BottomNavigationFragment
import com.laraun.plantapp.R
import congrats.BaseCongratsFragment
import app.congrats.CongratsFragmentArgs
import app.congrats.CongratsViewModel

class AddMyPlantsCongratulationsFragment : BaseCongratsFragment() {
    private val viewBinding by viewBinding(FragmentAddMyPlantCongratulationsBinding::bind)
    /**
     * Scoped to requireParentFragment, so this screen and its parent share one CongratsViewModel
     * instance, built with this fragment's default factory.
     */
    private val congratsViewModel: CongratsViewModel by viewModels<CongratsViewModel>({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    private val navArgs by navArgs<CongratsFragmentArgs>()

    override fun setupListeners() {
        viewBinding.btnGoToMyPlants.setOnClickListener { congratsViewModel.goToMyPlant() }
        viewBinding.btnAddMorePlants.setOnClickListener { congratsViewModel.addPlantMore() }
    }

    /** Back to the main screen, which then shows the item chosen (see BottomNavigationFragment). */
    override fun onInitData() {
        congratsViewModel.menuItem.observe(viewLifecycleOwner) { item ->
            val navController = findNavController()
            // The item has to be stored before the pop so bottomMenu can read it when it resumes;
            // getBackStackEntry throws if bottomMenu is not on the back stack.
            navController.getBackStackEntry(R.id.bottomMenu).savedStateHandle[BottomNavigationFragment.MENU_ITEM] = item
            // Passing false keeps bottomMenu itself on the stack and removes only the destinations
            // above it.
            navController.popBackStack(R.id.bottomMenu, false)
        }
    }

    override fun setupViews() {
        val image = navArgs.plantItem.image
        viewBinding.plantImage.load(image) {
            // Coil shows this drawable while loading, on load failure (error) and when the image
            // value is null (fallback).
            placeholder(R.drawable.place_holder_plant)
            error(R.drawable.place_holder_plant)
            fallback(R.drawable.place_holder_plant)
        }
    }
}
