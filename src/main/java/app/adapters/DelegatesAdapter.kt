package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.data.ChatItem

/** A list whose rows are drawn, and compared, by the first delegate that takes their item. */
class DelegatesAdapter(private val delegates: List<AdapterDelegate<ChatItem>>) :
    ListAdapter<ChatItem, ViewHolderBase>(ItemCallback(delegates)) {

    /** The row's layout, so adapters joined in a ConcatAdapter without isolated view types agree on each type. */
    override fun getItemViewType(position: Int) = delegates.first { it.isForViewType(getItem(position)) }.layoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegates.first { it.layoutId() == viewType }.createViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) = holder.bind(getItem(position))

    private class ItemCallback(private val delegates: List<AdapterDelegate<ChatItem>>) : DiffUtil.ItemCallback<ChatItem>() {
        @Suppress("UNCHECKED_CAST")
        private fun of(old: ChatItem, new: ChatItem) =
            delegates.firstOrNull { it.isForViewType(old) && it.isForViewType(new) }?.itemCallback() as DiffUtil.ItemCallback<ChatItem>?

        override fun areItemsTheSame(old: ChatItem, new: ChatItem) = of(old, new)?.areItemsTheSame(old, new) ?: false

        override fun areContentsTheSame(old: ChatItem, new: ChatItem) = of(old, new)?.areContentsTheSame(old, new) ?: false
    }
}
