/*
 * Handles the chat screen's buttons by kind code. Code 0 goes back, code 1 sends the typed text,
 * and any other code opens a dialog to take a photo, import one or cancel.
 */
package app.chat3

import android.view.View
import app.core.TakePhotoClickListener
import app.dialog.ChoosePhotoDialog
import app.dialog2.ImageDialogCallback
import app.support.GoogleSignInHelper
import com.app.plant.presentation.menu.chats.ChatFragment

class ChatClickListener(private val fragment: ChatFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.navigator.navigateBack()
            // Sends the input's text exactly as typed, and this listener never clears the field.
            1 -> fragment.chatViewModel.sendText(fragment.binding.includeCommentBar.inputMessage.text.toString())
            else -> {
                // A new dialog and new callbacks are built on every click.
                val takePhotoListener = TakePhotoClickListener(fragment, 29)
                val importPhotoListener = ChatImagePicker(fragment)
                val cancelListener = ImageDialogCallback(GoogleSignInHelper(8)::dismissDialog)
                // Lets the user take a photo, import one or cancel
                val dialog = ChoosePhotoDialog()
                dialog.takePhotoCallback = takePhotoListener
                dialog.galleryCallback = importPhotoListener
                dialog.tipsVisible = false
                dialog.cancelCallback = cancelListener
                // The fragment's child fragment manager holds the dialog under this tag, so it
                // lives and is restored with the chat fragment.
                dialog.show(fragment.childFragmentManager, "createChoosePhotoDialog")
            }
        }
    }
}
