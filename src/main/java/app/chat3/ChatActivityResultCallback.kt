/*
 * Sends a photo picked or captured from the chat screen to the view model for upload. The kind
 * code given at construction decides how the result is read.
 */
package app.chat3

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.plant.presentation.menu.chats.ChatFragment

class ChatActivityResultCallback(private val fragment: ChatFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects an ActivityResult, and any other type throws here.
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, an intent with no data URI throws from this assertion instead
                    // of being skipped.
                    val imageUri = result.data?.data!!
                    uploadPhoto(imageUri, fragment.requireContext())
                }
            }
            else -> {
                // Other kinds treat the result as the Uri itself, and a null result uploads
                // nothing.
                if (result != null) uploadPhoto(result as Uri, fragment.requireContext())
            }
        }
    }

    private fun uploadPhoto(imageUri: Uri, context: Context) {
        fragment.chatViewModel.uploadFile(imageUri, context)
    }
}
