package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.data.PlantSummary

/**
 * [DiffUtil.ItemCallback] implementation to dispatch [PlantSummary] change events to the parent [ListAdapter].
 */
class PopularDiffCallback : DiffUtil.ItemCallback<PlantSummary>() {

    override fun areItemsTheSame(first: PlantSummary, second: PlantSummary): Boolean {
        return first.title == second.title
    }

    /**
     * Contents match only when the summaries are equal, so any changed field triggers a rebind.
     */
    override fun areContentsTheSame(first: PlantSummary, second: PlantSummary): Boolean {
        return second == first
    }
}
