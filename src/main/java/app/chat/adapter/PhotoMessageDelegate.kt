/*
 * Supplies LilyPhoto rows. When isForViewType matches, createViewHolder inflates the photo layout,
 * wraps its image view in a LinearImageBinding and returns a ChatViewHolder, and itemCallback
 * returns this delegate's single PhotoDiffCallback.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.data.ListItem
import app.data.LilyPhoto
import app.viewbinding.LinearImageBinding
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import com.google.android.material.imageview.ShapeableImageView
import com.laraun.plantapp.R

class PhotoMessageDelegate : AdapterDelegate<ListItem> {

    private val diffCallback = PhotoDiffCallback()

    override fun layoutId(): Int = R.layout.item_lily_photo_chat

    override fun isForViewType(item: ListItem): Boolean {
        return item is LilyPhoto
    }

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup)
            : ViewHolderBase {
        // attachToRoot is false so that the recycler view attaches the row itself.
        val view = layoutInflater.inflate(layoutId(), parent, false)
        // A missing image view throws here with its resource name, not later during bind.
        val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
        // The root must be a LinearLayout, and 1 selects the branch that loads the url with
        // retries.
        return ChatViewHolder(LinearImageBinding(view as LinearLayout, imageView), 1)
    }
}
