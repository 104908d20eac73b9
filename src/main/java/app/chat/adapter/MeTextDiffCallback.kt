/*
 * Diffs MeMessage rows, using the message text as row identity.
 */
package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.MeMessage

class MeTextDiffCallback: DiffUtil.ItemCallback<MeMessage>() {
    /**
     * Two messages with identical text count as the same row, even if they were sent separately.
     */
    override fun areItemsTheSame(oldItem: MeMessage, newItem: MeMessage): Boolean {
        return oldItem.message == newItem.message
    }

    override fun areContentsTheSame(oldItem: MeMessage, newItem: MeMessage): Boolean {
        return newItem == oldItem
    }

}
