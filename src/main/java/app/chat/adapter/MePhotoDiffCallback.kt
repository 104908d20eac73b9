/*
 * Decides for DiffUtil when two MePhoto items are the same row and when that row must be rebound.
 */
package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.MePhoto

/**
 * Identity needs both id and url to match.
 */
class MePhotoDiffCallback: DiffUtil.ItemCallback<MePhoto>() {
    override fun areItemsTheSame(oldItem: MePhoto, newItem: MePhoto): Boolean {
        return oldItem.id == newItem.id
                && oldItem.url == newItem.url
    }

    /**
     * This uses the same test as identity, so a matched row is never rebound. A url changing from
     * null to set counts as a remove plus an insert.
     */
    override fun areContentsTheSame(oldItem: MePhoto, newItem: MePhoto): Boolean {
        return oldItem.id == newItem.id
                && oldItem.url == newItem.url
    }

}
