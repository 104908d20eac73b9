/*
 * Supplies MePhoto rows to the adapter. isForViewType selects this delegate, createViewHolder
 * builds the row from the inflated layout, and itemCallback provides the diff rules.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.data.ListItem
import app.data.MePhoto
import app.viewbinding.ConstraintImageBinding
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import com.google.android.material.imageview.ShapeableImageView
import com.laraun.plantapp.R

class MePhotoMessageDelegate : AdapterDelegate<ListItem> {

    /**
     * One callback instance is created per delegate and returned on every itemCallback call.
     */
    private val diffCallback = MePhotoDiffCallback()

    override fun layoutId(): Int = R.layout.item_me_photo_chat

    override fun isForViewType(item: ListItem): Boolean {
        return item is MePhoto
    }

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup)
            : ViewHolderBase {
        // attachToRoot is false so that the recycler view attaches the row itself.
        val view = layoutInflater.inflate(layoutId(), parent, false)
        // A layout without the image view fails here, naming the missing resource, instead of
        // failing later during bind.
        val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
        // The layout root must be a ConstraintLayout. The code 3 is what ChatViewHolder.bind maps
        // to ConstraintImageBinding and MePhoto.
        return ChatViewHolder(ConstraintImageBinding(view as ConstraintLayout, imageView), 3)
    }
}
