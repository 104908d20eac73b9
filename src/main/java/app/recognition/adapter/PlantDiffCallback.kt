package app.recognition.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.plant.domain.models.Plant

/**
 * A [DiffUtil.ItemCallback] that computes the difference between two [Plant] objects.
 */
class PlantDiffCallback : DiffUtil.ItemCallback<Plant>() {
    /**
     * Compares [oldItem] with itself, so every pair is reported as the same item.
     *
     * @param oldItem The old [Plant] item.
     * @param newItem The new [Plant] item.
     * @return `true` whenever [oldItem] equals itself.
     */
    override fun areItemsTheSame(oldItem: Plant, newItem: Plant) = oldItem == oldItem
    /**
     * Checks if the contents of two items are the same.
     *
     * @param oldItem The old [Plant] item.
     * @param newItem The new [Plant] item.
     * @return `true` if the contents of the items are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItem: Plant, newItem: Plant) = newItem == oldItem
}
