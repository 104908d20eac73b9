/*
 * Shows a fixed list of photo tips. Once the view exists, the fragment posts five tip items to the
 * view model's LiveData, and its observer hands each emitted list to ActionHandler. The only
 * control is a back button, which pops the navigation stack.
 */
package com.app.plant.presentation.menu.phototips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.plant.databinding.FragmentPhotoTipsBinding
import com.laraun.plantapp.R
import app.data.CategoryItem
import app.subscription.ActionHandler
import phototips.PhotoTipsViewModel
import phototips.BasePhotoTipsFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class PhotoTipsFragment : BasePhotoTipsFragment() {

    val binding by viewBinding(FragmentPhotoTipsBinding::bind)

    /**
     * Scoped to this fragment, so the posted list is kept across configuration changes along with
     * the view model.
     */
    private val viewModel by viewModels<PhotoTipsViewModel>()

    override fun setupListeners() = with(binding) {
        btnBack.setOnClickListener {
            // Returns to whatever screen opened the tips. No state is saved here.
            findNavController().navigateUp()
        }
    }

    override fun observeViewModel() {
        // Each emission gives the list a new tips adapter with the items.
        viewModel.tips.observe(this) { ActionHandler(this, 10)(it) }
    }


    /**
     * postValue delivers the list on a later main-thread pass, not at once. If it is called twice
     * before delivery, only the last list reaches the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tip: its title text and two drawable resources
        viewModel.tips.postValue(
            listOf(
                CategoryItem(R.string.tips_title, R.drawable.tips_do, R.drawable.tips_dont),
                CategoryItem(R.string.tips_title_2, R.drawable.tips_do, R.drawable.tips_dont),
                CategoryItem(R.string.tips_title_3, R.drawable.tips_do, R.drawable.tips_dont),
                CategoryItem(R.string.tips_title_4, R.drawable.tips_do, R.drawable.tips_dont),
                CategoryItem(R.string.tips_title_5, R.drawable.tips_do, R.drawable.tips_dont)
            )
        )
    }
}
