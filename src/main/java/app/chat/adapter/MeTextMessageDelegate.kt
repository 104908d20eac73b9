/*
 * Supplies MeMessage rows. When isForViewType matches, createViewHolder inflates the layout, wraps
 * its message view in a FrameTextBinding and hands it to ChatViewHolder, and itemCallback returns
 * this delegate's single diff callback.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.data.ListItem
import app.data.MeMessage
import app.viewbinding.FrameTextBinding
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import com.laraun.plantapp.R

class MeTextMessageDelegate : AdapterDelegate<ListItem> {

    private val diffCallback = MeTextDiffCallback()

    override fun layoutId(): Int = R.layout.item_me_message_chat

    override fun isForViewType(item: ListItem): Boolean {
        return item is MeMessage
    }

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup)
            : ViewHolderBase {
        // attachToRoot is false so that the recycler view attaches the row itself.
        val view = layoutInflater.inflate(layoutId(), parent, false)
        // A missing message view throws here with its resource name.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message))
        // The root must be a FrameLayout, and 2 selects the FrameTextBinding branch of
        // ChatViewHolder.bind.
        return ChatViewHolder(FrameTextBinding(view as FrameLayout, textView), 2)
    }
}
