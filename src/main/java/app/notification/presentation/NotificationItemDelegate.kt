/*
 * Lets a delegating adapter show NotificationHistory items: isForViewType claims them, the item
 * callback compares them for list updates, and createViewHolder wraps an item_popular binding in a
 * ChatViewHolder.
 */
package app.notification.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import app.chat.adapter.ChatViewHolder
import app.data.ListItem
import app.data.NotificationHistory
import app.viewbinding.ItemPopularBinding
import com.laraun.plantapp.R

/** A row of the notification history: the NotificationHistory card of ChatViewHolder type 4. */
class NotificationItemDelegate : AdapterDelegate<ListItem> {
    override fun layoutId() = R.layout.item_popular

    override fun isForViewType(item: ListItem) = item is NotificationHistory

    override fun itemCallback() = object : DiffUtil.ItemCallback<NotificationHistory>() {
        // Two entries count as the same row when time and title match, so a change in other fields
        // rebinds that row instead of replacing it.
        override fun areItemsTheSame(oldItem: NotificationHistory, newItem: NotificationHistory) =
            oldItem.time == newItem.time && oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: NotificationHistory, newItem: NotificationHistory) = oldItem == newItem
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderBase =
        ChatViewHolder(ItemPopularBinding.inflate(layoutInflater, parent, false), 4)
}
