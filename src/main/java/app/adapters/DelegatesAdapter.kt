/*
 * Each row's delegate is found by scanning the list in order, and its layout id serves as the view
 * type. Creation looks the delegate up again by that id, and diffing uses the callback of the
 * delegate that takes both items.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.data.ListItem

/** A list whose rows are drawn, and compared, by the first delegate that takes their item. */
class DelegatesAdapter(private val delegates: List<AdapterDelegate<ListItem>>) :
    ListAdapter<ListItem, ViewHolderBase>(ItemCallback(delegates)) {

    /** The row's layout, so adapters joined in a ConcatAdapter without isolated view types agree on each type. */
    override fun getItemViewType(position: Int) = delegates.first { it.isForViewType(getItem(position)) }.layoutId()

    /**
     * first throws NoSuchElementException when no delegate has that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegates.first { it.layoutId() == viewType }.createViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) = holder.bind(getItem(position))

    /**
     * Old and new must fall to the same delegate; items of different kinds count as neither the
     * same item nor the same contents, so the row is replaced.
     */
    private class ItemCallback(private val delegates: List<AdapterDelegate<ListItem>>) : DiffUtil.ItemCallback<ListItem>() {
        // Delegates return a callback of unknown type, so the cast is unchecked; the result is
        // null when no delegate takes both items.
        @Suppress("UNCHECKED_CAST")
        private fun of(old: ListItem, new: ListItem) =
            delegates.firstOrNull { it.isForViewType(old) && it.isForViewType(new) }?.itemCallback() as DiffUtil.ItemCallback<ListItem>?

        override fun areItemsTheSame(old: ListItem, new: ListItem) = of(old, new)?.areItemsTheSame(old, new) ?: false

        override fun areContentsTheSame(old: ListItem, new: ListItem) = of(old, new)?.areContentsTheSame(old, new) ?: false
    }
}
