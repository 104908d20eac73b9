/*
 * Tells DiffUtil which category rows match: identity by title, contents by equals.
 */
package app.tips

import androidx.recyclerview.widget.DiffUtil
import app.data.CategoryItem

class TipsDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        // Two items sharing a title count as the same row, so a changed title shows up as a
        // removal plus an insertion.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem == newItem
    }
}
