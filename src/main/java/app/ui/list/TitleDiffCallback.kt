package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.data.HeaderItem

/**
 * [DiffUtil.ItemCallback] implementation to dispatch [HeaderItem] change events to the parent [ListAdapter].
 */
class TitleDiffCallback : DiffUtil.ItemCallback<HeaderItem>() {

    /**
     * Any two headers count as the same item, so a changed header is rebound in place.
     */
    override fun areItemsTheSame(first: HeaderItem, second: HeaderItem): Boolean {
        return true
    }

    /**
     * The header is rebound whenever the two items are unequal.
     */
    override fun areContentsTheSame(first: HeaderItem, second: HeaderItem): Boolean {
        return second == first
    }
}
