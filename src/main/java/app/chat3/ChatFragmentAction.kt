/*
 * Applies a value delivered to the chat fragment, chosen by kind code. It can update the message
 * list, show errors, clear the input, open the subscription screen or launch an intent for a
 * result.
 */
package app.chat3

import android.content.Intent
import androidx.core.os.bundleOf
import app.data.ApiError
import app.data.Message
import app.navigation.NavRoute
import com.app.plant.presentation.menu.chats.ChatFragment

class ChatFragmentAction(private val fragment: ChatFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 behave the same and accept a null list.
            0 -> fragment.updateMessages(value as List<Message>?)
            1 -> fragment.updateMessages(value as List<Message>?)
            2 -> fragment.showErrors(value as List<ApiError>)
            3 -> fragment.binding.includeCommentBar.inputMessage.setText("")
            // The bundle tells the subscription route that it was opened from the chat screen.
            4 -> with(fragment.navigator) {
                navigate(
                    NavRoute.CHAT_TO_SUBSCRIPTION,
                    bundleOf("placement" to "chat_screen")
                )
            }
            else -> fragment.activityResultLauncher.launch(value as Intent)
        }
    }
}
