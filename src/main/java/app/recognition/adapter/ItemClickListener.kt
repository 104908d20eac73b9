/*
 * Sends a row click to one holder handler chosen by code, passing holder.item as read at click
 * time, so a rebound holder reports its current item.
 */
package app.recognition.adapter

import android.view.View

/** Clicks of a recognized plant's row: 0 add to my plants, 1 remove, else open it. */
class ItemClickListener(private val holder: RecognitionSuccessViewHolder, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (code) {
            0 -> holder.onAddMyPlant(holder.item)
            1 -> holder.onDeleteMyPlant(holder.item)
            else -> holder.onItem(holder.item)
        }
    }
}
