package app.recognition.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.plant.domain.models.Plant

/**
 * A [DiffUtil.ItemCallback] that computes the difference between two [Plant] objects.
 */
class PlantDiffCallback : DiffUtil.ItemCallback<Plant>() {
    /**
     * Checks if two items are the same plant.
     *
     * @param oldItem The old [Plant] item.
     * @param newItem The new [Plant] item.
     * @return `true` if both items have the same id, `false` otherwise.
     */
    override fun areItemsTheSame(oldItem: Plant, newItem: Plant) = oldItem.id == newItem.id
    /**
     * Checks if the contents of two items are the same.
     *
     * @param oldItem The old [Plant] item.
     * @param newItem The new [Plant] item.
     * @return `true` if the contents of the items are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItem: Plant, newItem: Plant) = newItem == oldItem
}
