package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import com.app.plant.domain.models.Plant

/**
 * [DiffUtil.ItemCallback] implementation to dispatch [Plant] change events to the parent [ListAdapter].
 */
class PlantDiffCallback : DiffUtil.ItemCallback<Plant>() {

    override fun areItemsTheSame(first: Plant, second: Plant): Boolean {
        return first.title == second.title
    }

    /**
     * Contents match only when the plants are equal, so any changed field triggers a rebind.
     */
    override fun areContentsTheSame(first: Plant, second: Plant): Boolean {
        return second == first
    }
}
