package com.app.plant.presentation.menu.phototips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.plant.databinding.FragmentPhotoTipsBinding
import com.laraun.plantapp.R
import app.data.CategoryItem
import phototips.PhotoTipsViewModel
import phototips.ViewBindingFragment
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Shows a fixed list of photo tips. The list is posted to the view model each time the view is
 * created, and the observer hands it to the category adapter.
 */
class PhotoTipsFragment : ViewBindingFragment() {

    private val viewBinding by viewBinding(FragmentPhotoTipsBinding::bind)

    private val viewModel by viewModels<PhotoTipsViewModel>()

    override fun setupListeners() = with(viewBinding) {
        btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun observeViewModel() {
        // The adapter is looked up on every emission. If the list has no
        // PlantPhotoTipsCategoryAdapter, the items are dropped.
        viewModel.tips.observe(this) { items ->
            (viewBinding.rvCategories.adapter as? PlantPhotoTipsCategoryAdapter)?.submitList(items)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // postValue delivers on the main thread after this call returns.
        super.onViewCreated(view, savedInstanceState)
        // Each tip: its title text and two drawable resources
        viewModel.tips.postValue(
            listOf(
                CategoryItem(R.string.tips_title, 2131231114, 2131231119),
                CategoryItem(R.string.tips_title_2, 2131231115, 2131231120),
                CategoryItem(R.string.tips_title_3, 2131231116, 2131231121),
                CategoryItem(R.string.tips_title_4, 2131231117, 2131231122),
                CategoryItem(R.string.tips_title_5, 2131231118, 2131231123)
            )
        )
    }
}
