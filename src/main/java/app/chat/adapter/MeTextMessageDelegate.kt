package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.data.ChatItem
import app.data.MeMessage
import app.viewbinding.FrameTextBinding
import app.adapter.AdapterDelegate
import app.adapter.ViewHolderBase
import com.laraun.plantapp.R

/**
 * Feeds MeMessage items to ChatViewHolder with view type 2.
 */
class MeTextMessageDelegate : AdapterDelegate {

    private val diffCallback = MeTextDiffCallback()

    override val layoutRes: Int
        get() = R.layout.item_me_message_chat

    override fun isForItem(item: ChatItem): Boolean {
        return item is MeMessage
    }

    override fun getDiffCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup)
            : ViewHolderBase {
        // The layout root must be a FrameLayout holding a TextView with R.id.message.
        val view = layoutInflater.inflate(layoutRes, parent, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message))
        // Type 2 must match the FrameTextBinding/MeMessage branch in ChatViewHolder.bind.
        return ChatViewHolder(FrameTextBinding(view as FrameLayout, textView), 2)
    }
}
