/*
 * Profile screen that shows the stored email under a titled toolbar whose button navigates up.
 */
package com.app.plant.presentation.menu.settings.profile

import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import app.listeners.ProfileViewModel
import app.viewmodels.holders.BaseProfileFragment
import com.app.plant.databinding.FragmentProfileBinding
import com.laraun.plantapp.R

class ProfileFragment : BaseProfileFragment() {

    private val profileViewModel by viewModels<ProfileViewModel>()
    val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    override fun onInitData() {
        // getEmail yields a Flow that is turned into LiveData. The email reaches setEmail on every
        // emission while the fragment is at least started.
        profileViewModel.holder.getEmail().asLiveData().observe(this, ::setEmail)
    }

    override fun onInitViews() {
        binding.refactorTermsFragmentToolbar.verticalAdView.setText(R.string.toolbar_profile)
        binding.refactorTermsFragmentToolbar.navigationButton.setOnClickListener { navigateUp() }
    }

}
