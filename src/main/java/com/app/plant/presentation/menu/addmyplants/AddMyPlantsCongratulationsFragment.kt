package com.app.plant.presentation.menu.addmyplants

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.app.plant.databinding.FragmentAddMyPlantCongratulationsBinding
import com.laraun.plantapp.R
import congrats.BaseCongratsFragment
import app.congrats.CongratsFragmentArgs
import app.congrats.CongratsScreenTracker

class AddMyPlantsCongratulationsFragment : BaseCongratsFragment() {
    private val viewBinding by viewBinding(FragmentAddMyPlantCongratulationsBinding::bind)
    /**
     * The view model is scoped to the parent fragment, so both buttons act on the instance the
     * parent holds, not a copy owned by this screen.
     */
    private val viewModel: CongratsScreenTracker by viewModels<CongratsScreenTracker>({ requireParentFragment() })
    private val navArgs by navArgs<CongratsFragmentArgs>()

    override fun setupListeners() {
        viewBinding.btnGoToMyPlants.setOnClickListener { viewModel.goToMyPlant() }
        viewBinding.btnAddMorePlants.setOnClickListener { viewModel.addPlantMore() }
    }

    override fun setupViews() {
        val image = navArgs.plantItem.image
        // Placeholder shows while loading, error on a failed load, fallback when the image is
        // null; all three use the same drawable.
        viewBinding.plantImage.load(image) {
            placeholder(R.drawable.place_holder_plant)
            error(R.drawable.place_holder_plant)
            fallback(R.drawable.place_holder_plant)
        }
    }
}
