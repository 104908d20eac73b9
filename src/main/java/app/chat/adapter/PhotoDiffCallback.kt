/*
 * Diffs LilyPhoto rows, using the url as row identity.
 */
package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.LilyPhoto

class PhotoDiffCallback: DiffUtil.ItemCallback<LilyPhoto>() {
    /**
     * Two photos with the same url are one row, so a changed url is a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: LilyPhoto, newItem: LilyPhoto): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: LilyPhoto, newItem: LilyPhoto): Boolean {
        return newItem == oldItem
    }

}
