/*
 * Supplies LilyMessage rows. When isForViewType matches, createViewHolder inflates the message
 * layout, wraps its text view in a LinearTextBinding and passes it to ChatViewHolder, and
 * itemCallback returns this delegate's single diff callback.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.data.ListItem
import app.data.LilyMessage
import app.viewbinding.LinearTextBinding
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import com.laraun.plantapp.R

class TextMessageDelegate : AdapterDelegate<ListItem> {

    private val diffCallback = TextMessageDiffCallback()

    override fun layoutId(): Int = R.layout.item_lily_message_chat

    override fun isForViewType(item: ListItem): Boolean {
        return item is LilyMessage
    }

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup)
            : ViewHolderBase {
        // attachToRoot is false so that the recycler view attaches the row itself.
        val view = layoutInflater.inflate(layoutId(), parent, false)
        // A missing message view throws here with its resource name.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message))
        // The root must be a LinearLayout, and 0 selects the branch that parses the message as
        // HTML.
        return ChatViewHolder(LinearTextBinding(view as LinearLayout, textView), 0)
    }
}
