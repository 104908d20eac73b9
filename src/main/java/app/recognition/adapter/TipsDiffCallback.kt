package app.recognition.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.LoadingItem

/**
 * A [DiffUtil.ItemCallback] that computes the difference between two [LoadingItem] objects.
 */
class TipsDiffCallback : DiffUtil.ItemCallback<LoadingItem>() {

    /**
     * Compares [oldItem] with itself, so every pair is reported as the same item.
     *
     * @param oldItem The old [LoadingItem] item.
     * @param newItem The new [LoadingItem] item.
     * @return `true` whenever [oldItem] equals itself.
     */
    override fun areItemsTheSame(oldItem: LoadingItem, newItem: LoadingItem) = oldItem == oldItem
    /**
     * Checks if the contents of two items are the same.
     *
     * @param oldItem The old [LoadingItem] item.
     * @param newItem The new [LoadingItem] item.
     * @return `true` if the contents of the items are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItem: LoadingItem, newItem: LoadingItem) = newItem == oldItem
}
