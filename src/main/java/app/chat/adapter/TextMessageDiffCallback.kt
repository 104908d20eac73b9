/*
 * Diffs LilyMessage rows, using the message text as row identity.
 */
package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.LilyMessage

class TextMessageDiffCallback: DiffUtil.ItemCallback<LilyMessage>() {
    override fun areItemsTheSame(oldItem: LilyMessage, newItem: LilyMessage): Boolean {
        // Repeated identical replies count as one row, so only equals decides whether that row is
        // rebound.
        return oldItem.message == newItem.message
    }

    override fun areContentsTheSame(oldItem: LilyMessage, newItem: LilyMessage): Boolean {
        return newItem == oldItem
    }

}
