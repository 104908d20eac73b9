package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.data.PlantListItem

/**
 * [DiffUtil.ItemCallback] implementation to dispatch [PlantListItem] change events to the parent [ListAdapter].
 */
class PlantListDiffCallback : DiffUtil.ItemCallback<PlantListItem>() {

    override fun areItemsTheSame(first: PlantListItem, second: PlantListItem): Boolean {
        return first == second
    }

    /**
     * Contents match only on equality, so any change in the item triggers a rebind.
     */
    override fun areContentsTheSame(first: PlantListItem, second: PlantListItem): Boolean {
        return second == first
    }
}
