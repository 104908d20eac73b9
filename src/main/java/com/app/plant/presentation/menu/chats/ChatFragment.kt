package com.app.plant.presentation.menu.chats

import adapters.DelegatesAdapter
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chat3.ChatViewModel
import app.chat3.HiltChatFragment
import com.app.plant.databinding.FragmentChatBinding
import com.laraun.plantapp.R
import decoration.SpaceItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chat.adapter.MePhotoMessageDelegate
import app.chat.adapter.MeTextMessageDelegate
import app.chat.adapter.PhotoMessageDelegate
import app.chat.adapter.TextMessageDelegate

class ChatFragment : HiltChatFragment() {
    private val viewModel : ChatViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentChatBinding::bind)
    private val messagesAdapter = DelegatesAdapter(
        listOf(
            TextMessageDelegate(),
            PhotoMessageDelegate(),
            MeTextMessageDelegate(),
            MePhotoMessageDelegate()
        )
    )

    /**
     * Launchers are registered as properties so registration happens before the fragment is
     * created. A cancelled camera capture is ignored; only RESULT_OK data is forwarded.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onCameraResult(it.data)
            }
        }

    private val mediaPickerLauncher =
        registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.onMediaReceived(requireActivity(), uri)
            }
        }

    override fun setupViews() {
        viewBinding.chatList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.chatList.addItemDecoration(
            SpaceItemDecoration(resources.getDimension(R.dimen.space_chat_item).toInt())
        )
        viewBinding.chatList.adapter = messagesAdapter
    }

    override fun setupListeners() {
        viewBinding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        viewBinding.includeCommentBar.imReply.setOnClickListener {
            viewModel.onReplyCancelRequest()
        }

        viewBinding.includeCommentBar.inputMessage.addTextChangedListener {
            viewModel.onUserTyping(it.toString())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. collectLatest drops an
            // unfinished update when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collectLatest {
                    updateMessages(it)
                }
            }
        }

        viewBinding.includeCommentBar.ivCenter.setOnClickListener {
            // The picker is limited to images; videos cannot be chosen.
            mediaPickerLauncher.launch(
                PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly).build()
            )
        }
    }

    override fun observeViewModel() {
        viewModel.uiState.observe(this) { viewBinding.includeCommentBar.imReply.isVisible = it }
        viewModel.messagesView.observe(this) { updateMessages(it) }
        viewModel.messageEvent.observe(this) { showMessage(it) }
        viewModel.loadingView.observe(this) { showLoading(it) }
        viewModel.errorView.observe(this) { showError(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.apply {
            // This changes the host activity's window, not only this fragment. With resize mode
            // the layout shrinks when the keyboard opens, so the comment bar stays above it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            decorView.setBackgroundColor(Color.WHITE)
        }
        // The view model is created before the shown notifications are cleared
        viewModel.let {
            NotificationManagerCompat.from(requireContext()).cancelAll()
        }
    }

    private fun updateMessages(list: List<Any>?) {
        // A null list and an empty list both show the empty-chat placeholder.
        if (!list.isNullOrEmpty()) {
            // The scroll runs in the commit callback, after the new list is applied, so the last
            // index exists. A non-empty list keeps size - 1 at 0 or above.
            messagesAdapter.submitList(list) {
                viewBinding.chatList.scrollToPosition(list.size - 1)
            }
            viewBinding.notMessagesChat.isVisible = false
            viewBinding.chatList.isVisible = true
        } else {
            viewBinding.notMessagesChat.isVisible = true
            viewBinding.chatList.isVisible = false
        }
    }
}
