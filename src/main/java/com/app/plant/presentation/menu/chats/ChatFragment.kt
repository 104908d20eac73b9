/*
 * Runs a chat screen: a RecyclerView fed by a DelegatesAdapter with four message delegates, and a
 * comment bar for typing, sending and attaching media. Clicks, text changes, activity results and
 * the five LiveData observers all go through small helper objects built from this fragment and an
 * integer code. When the view model emits messages, updateMessages either shows the list and
 * scrolls to its end or shows the empty placeholder. onCreate also switches the window to resize
 * for the keyboard, paints it white and clears the app's notifications.
 */
package com.app.plant.presentation.menu.chats

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.adapters.DelegatesAdapter
import app.chat3.ChatActivityResultCallback
import app.chat3.ChatClickListener
import app.chat3.ChatFragmentAction
import app.chat3.ChatViewModel
import app.chat3.HiltChatFragment
import app.data.ListItem
import app.plant.reminders.ObserverFunctionAdapter
import app.presentation.resetpassword.FragmentTextWatcher
import com.app.plant.databinding.FragmentChatBinding
import com.laraun.plantapp.R
import decoration.SpaceItemDecoration
import app.chat.adapter.MePhotoMessageDelegate
import app.chat.adapter.MeTextMessageDelegate
import app.chat.adapter.PhotoMessageDelegate
import app.chat.adapter.TextMessageDelegate

class ChatFragment : HiltChatFragment() {
    val chatViewModel : ChatViewModel by viewModels()
    val binding by viewBinding(FragmentChatBinding::bind)
    /**
     * A field rather than a view-bound value, so the same adapter instance is attached again each
     * time onInitViews runs.
     */
    private val messagesAdapter = DelegatesAdapter(
        listOf(
            TextMessageDelegate(),
            PhotoMessageDelegate(),
            MeTextMessageDelegate(),
            MePhotoMessageDelegate()
        )
    )

    /**
     * registerForActivityResult must be called before the fragment reaches the started state,
     * which is why both launchers are property initializers; their callbacks differ only in the
     * integer passed alongside this fragment.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivityResultCallback(this, 0)::onActivityResult)

    /**
     * PickVisualMedia returns the Uri of the chosen image or video, or null when the user backs
     * out.
     */
    val mediaPickerLauncher =
        registerForActivityResult(PickVisualMedia(), ChatActivityResultCallback(this, 1)::onActivityResult)

    override fun onInitViews() {
        binding.chatList.layoutManager = LinearLayoutManager(requireContext())
        // getDimension returns pixels as a float and toInt truncates it, so 7.5px becomes a 7px
        // gap.
        binding.chatList.addItemDecoration(
            SpaceItemDecoration(resources.getDimension(R.dimen.space_chat_item).toInt())
        )
        binding.chatList.adapter = messagesAdapter
    }

    override fun onSetupListeners() {
        binding.ivBack.setOnClickListener(ChatClickListener(this, 0))
        binding.includeCommentBar.inputMessage.addTextChangedListener(FragmentTextWatcher(this, 1))
        binding.includeCommentBar.sendButton.setOnClickListener(ChatClickListener(this, 1))
        binding.includeCommentBar.ivCenter.setOnClickListener(ChatClickListener(this, 2))
    }

    override fun onInitData() {
        // The five observers use the fragment itself as lifecycle owner, and each is wrapped with
        // its own code from 0 to 4.
        chatViewModel.uiState.observe(this, ObserverFunctionAdapter(ChatFragmentAction(this, 0)))
        chatViewModel.messages.observe(this, ObserverFunctionAdapter(ChatFragmentAction(this, 1)))
        chatViewModel.errors.observe(this, ObserverFunctionAdapter(ChatFragmentAction(this, 2)))
        chatViewModel.loading.observe(this, ObserverFunctionAdapter(ChatFragmentAction(this, 3)))
        chatViewModel.errorEvent.observe(this, ObserverFunctionAdapter(ChatFragmentAction(this, 4)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.apply {
            // ADJUST_RESIZE shrinks the window above the keyboard so the comment bar stays
            // visible; it applies to the whole activity window.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            decorView.setBackgroundColor(Color.WHITE)
        }
        // The view model is created before the shown notifications are cleared
        chatViewModel.let {
            // cancelAll removes every notification this app is currently showing.
            NotificationManagerCompat.from(requireContext()).cancelAll()
        }
    }

    fun updateMessages(list: List<Any>?) {
        // A null list and an empty list are treated the same, and both show the placeholder.
        if (!list.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            messagesAdapter.submitList(list as List<ListItem>) {
                binding.chatList.scrollToPosition(list.size - 1)
            }
            binding.notMessagesChat.isVisible = false
            binding.chatList.isVisible = true
        } else {
            binding.notMessagesChat.isVisible = true
            binding.chatList.isVisible = false
        }
    }
}
