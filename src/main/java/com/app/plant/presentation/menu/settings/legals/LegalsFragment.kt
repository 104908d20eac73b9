/*
 * Legal documents menu. The toolbar's back button navigates up, and two rows open the terms and
 * policy screens through navigation actions inherited from the base fragment.
 */
package com.app.plant.presentation.menu.settings.legals

import app.chats.BaseLegalsFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentLegalsBinding
import com.laraun.plantapp.R

class LegalsFragment : BaseLegalsFragment() {

    private val viewBinding: FragmentLegalsBinding by viewBinding(FragmentLegalsBinding::bind)

    override fun onSetupListeners() {
        viewBinding.refactorTermsFragmentToolbar.navigationButton.setOnClickListener { navigateUp() }
        // Where each tap leads is fixed by the navigation action id, not by the view it is
        // attached to.
        viewBinding.refactorPlantListRoot.setOnClickListener { navigateTo(R.id.refactor_legals_to_terms) }
        viewBinding.refactorFragmentProfileBinding.setOnClickListener { navigateTo(R.id.refactor_legals_to_policy) }
    }


    override fun onInitViews() {
        viewBinding.refactorTermsFragmentToolbar.verticalAdView.setText(R.string.settings_legal)

    }
}
