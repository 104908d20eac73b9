/*
 * Shows the chat contacts screen. The back button pops the back stack, and a tap on the contact
 * view goes to a ClickListener with code 10. Loading and message events from
 * BottomMenuNavViewModel drive the progress indicator and messages. Each view creation sends a
 * screen-shown event to the analytics providers.
 */
package com.app.plant.presentation.menu.chats

import app.analytics4.ProductAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chat3.BottomMenuNavViewModel
import app.chat3.HiltChatsFragment
import app.listeners.ClickListener
import com.app.plant.databinding.FragmentChatsBinding

class ChatsFragment : HiltChatsFragment() {
    private val viewBinding by viewBinding(FragmentChatsBinding::bind)
    private val bottomMenuViewModel: BottomMenuNavViewModel by viewModels<BottomMenuNavViewModel>()

    override fun onSetupListeners() {
        viewBinding.includeToolbar.btnBack.setOnClickListener { popToBackstack() }
        viewBinding.contact.setOnClickListener(ClickListener(this, 10))
    }

    override fun onInitData() {
        bottomMenuViewModel.loadingState.observe(this) { setProgressVisible(it) }
        bottomMenuViewModel.messageEvent.observe(this) { showMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filterIsInstance keeps only ProductAnalyticsTracker providers, so the event goes to none
        // if there are none. Because this runs in onViewCreated, returning from the back stack
        // sends it again.
        bottomMenuViewModel.analytics.providers
            .filterIsInstance<ProductAnalyticsTracker>()
            .forEach { it.trackEvent("Chat_contacts_screen_shown") }
    }
}
