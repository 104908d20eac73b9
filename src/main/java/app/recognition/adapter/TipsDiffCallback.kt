package app.recognition.adapter

import androidx.recyclerview.widget.DiffUtil
import items.RecognitionTips

/**
 * A [DiffUtil.ItemCallback] that computes the difference between two [RecognitionTips] objects.
 */
class TipsDiffCallback : DiffUtil.ItemCallback<RecognitionTips>() {

    /**
     * Compares [oldItem] with itself, so every pair is reported as the same item.
     *
     * @param oldItem The old [RecognitionTips] item.
     * @param newItem The new [RecognitionTips] item.
     * @return `true` whenever [oldItem] equals itself.
     */
    override fun areItemsTheSame(oldItem: RecognitionTips, newItem: RecognitionTips) = oldItem == oldItem
    /**
     * Checks if the contents of two items are the same.
     *
     * @param oldItem The old [RecognitionTips] item.
     * @param newItem The new [RecognitionTips] item.
     * @return `true` if the contents of the items are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItem: RecognitionTips, newItem: RecognitionTips) = newItem == oldItem
}
