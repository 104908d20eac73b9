/*
 * Replaces the tab fragment in the container through the child fragment manager whenever a
 * bottom-navigation item is picked. Screens opened on top hand back a menu item through the
 * current back-stack entry's saved state under MENU_ITEM, which onStart consumes. A selected
 * photo's Uri goes to photoViewModel.recognizeImage with RecognitionSource.MENU.
 */
package com.app.plant.presentation.menu

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.chat3.BottomMenuNavViewModel
import app.listeners.ClickListener
import app.navigation.NavigatorImpl
import app.navigation.RecognitionSource
import app.plant.recognition.BaseBottomNavigationFragment
import app.plant.recognition.BottomNavigationObserver
import app.plant.reminders.ObserverFunctionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import repository.ChatRepository
import com.app.plant.databinding.FragmentBottomNavigationBinding
import com.app.plant.presentation.menu.chats.ChatsFragment
import com.app.plant.presentation.menu.plants.PlantsFragment
import com.app.plant.presentation.menu.search.SearchFragment
import com.app.plant.presentation.menu.settings.SettingsFragment
import com.laraun.plantapp.R

/** The main screen: the tabs (explore, my plants, chats, settings) in a nested container, the camera and the chats badge. */
class BottomNavigationFragment : BaseBottomNavigationFragment() {

    val binding by viewBinding(FragmentBottomNavigationBinding::bind)

    val bottomMenuViewModel by viewModels<BottomMenuNavViewModel>()

    override fun onInitViews() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true keeps the tapped item shown as selected.
            true
        }
        // True only on first creation: after recreation the child fragment manager has already
        // restored the last tab, and replacing it would discard that fragment's state.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            showTab(binding.bottomNavigation.selectedItemId)
        }
        binding.camera.setOnClickListener(ClickListener(this, 9))
    }

    /** Once the menu shows again (its own selection restored): an item chosen on a screen opened from here (the "plant added" screen). */
    override fun onStart() {
        super.onStart()
        // The cast needs navigator to be a NavigatorImpl. remove, not get, consumes the value: a
        // stored R.id.plants selects that item, which runs the listener and so showTab, and the
        // next onStart finds null.
        when (val item = (navigator as NavigatorImpl).navController.currentBackStackEntry?.savedStateHandle?.remove<Int>(MENU_ITEM)) {
            null -> {}
            R.id.camera -> openCamera("camera_screen_shown")
            else -> binding.bottomNavigation.selectedItemId = item
        }
    }

    /** Observed once per fragment (not per view), so an event already handled is not replayed on coming back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoViewModel.errors.observe(this, ObserverFunctionAdapter(BottomNavigationObserver(this, 0)))
        photoViewModel.loading.observe(this, ObserverFunctionAdapter(BottomNavigationObserver(this, 1)))
        photoViewModel.backEvent.observe(this, ObserverFunctionAdapter(BottomNavigationObserver(this, 2)))
        photoViewModel.menuEvent.observe(this, ObserverFunctionAdapter(BottomNavigationObserver(this, 3)))
        // A new ChatRepository is built from the two stores on every onCreate.
        bottomMenuViewModel.chatsBadge(ChatRepository(photoViewModel.tokenGateway.store, bottomMenuViewModel.accountGateway.store))
            .observe(this, ObserverFunctionAdapter(BottomNavigationObserver(this, 4)))
    }

    fun showTab(itemId: Int) {
        // Any id other than plants, chats or settings shows SearchFragment.
        val tab: Fragment = when (itemId) {
            R.id.plants -> PlantsFragment()
            R.id.chats -> ChatsFragment()
            R.id.settings -> SettingsFragment()
            else -> SearchFragment()
        }
        if (itemId == R.id.chats) bottomMenuViewModel.chatsSeen()
        // A new fragment every time, even when the same tab is picked again. commit is
        // asynchronous, so the swap happens after the current main-thread work.
        childFragmentManager.beginTransaction().replace(R.id.container, tab).commit()
    }

    fun setLoading(isLoading: Boolean) = setProgressVisible(isLoading)

    fun openCamera(placement: String) = showChoosePhotoDialog(placement)

    /**
     * requireContext throws if the fragment is detached when the photo arrives.
     */
    override fun onPhotoSelected(uri: Uri) = photoViewModel.recognizeImage(uri, RecognitionSource.MENU, requireContext())

    override fun onPhotoCleared() {}

    companion object {
        const val MENU_ITEM = "menuItem"
    }
}
