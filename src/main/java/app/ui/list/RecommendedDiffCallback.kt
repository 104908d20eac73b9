package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.data.PlantListing

/**
 * [DiffUtil.ItemCallback] implementation to dispatch [PlantListing] change events to the parent [ListAdapter].
 */
class RecommendedDiffCallback : DiffUtil.ItemCallback<PlantListing>() {

    override fun areItemsTheSame(first: PlantListing, second: PlantListing): Boolean {
        return first.title == second.title
    }

    /**
     * Contents match only when the listings are equal, so any changed field triggers a rebind.
     */
    override fun areContentsTheSame(first: PlantListing, second: PlantListing): Boolean {
        return second == first
    }
}
