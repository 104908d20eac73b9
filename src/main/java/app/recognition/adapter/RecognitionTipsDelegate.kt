package app.recognition.adapter

import app.actions.ShowTipsReference
import app.adapters.PlantViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import com.laraun.plantapp.R
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import app.data.ListItem
import app.data.LoadingItem
import app.viewbinding.CardListBinding

/**
 * A delegate for handling recognition tips in the UI.
 *
 * @param onTipsPhoto A callback function to handle the display of tips photos.
 */
class RecognitionTipsDelegate(private val onTipsPhoto: ShowTipsReference) : AdapterDelegate<ListItem> {
    /**
     * A single instance is kept, so diffCallback returns the same object on every read.
     */
    private val tipsDiffCallback = TipsDiffCallback()

    /**
     * The layout resource ID for the recognition tips.
     */
    @LayoutRes
    override fun layoutId(): Int = R.layout.item_recognition_tips

    /**
     * Checks if the given item matches this delegate.
     *
     * @param item The item to check.
     * @return `true` if the item is the [LoadingItem] that ends the recognition list, `false`
     * otherwise.
     */
    override fun isForViewType(item: ListItem) = item is LoadingItem

    /**
     * This callback compares LoadingItem values, the only items that isForViewType accepts for
     * this delegate.
     */
    override fun itemCallback(): DiffUtil.ItemCallback<*> = tipsDiffCallback

    /**
     * Creates a view holder for the recognition tips.
     *
     * @param layoutInflater The layout inflater.
     * @param parent The parent view group.
     * @return A new instance of [PlantViewHolder].
     * @throws NullPointerException if the layout lacks one of the required views.
     */
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderBase {
        // attachToRoot is false, so the view comes back unattached and RecyclerView adds it to the
        // parent itself.
        val view = layoutInflater.inflate(R.layout.item_recognition_tips, parent, false)
        // missingId is moved forward before each lookup, so a failed lookup leaves it naming the
        // absent view.
        var missingId = R.id.message
        // message, plantImage and title are only checked for presence. Of the four views, only
        // photoTips is passed to the binding.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.message) != null) {
            missingId = R.id.photoTips
            val photoTips = ViewBindings.findChildViewById<TextView>(view, R.id.photoTips)
            if (photoTips != null) {
                missingId = R.id.plantImage
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.plantImage) != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        // The root is cast to CardView, so a layout with another root type fails
                        // with ClassCastException instead.
                        val binding = CardListBinding(view as CardView, photoTips, 0)
                        return PlantViewHolder(binding, onTipsPhoto)
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so missingId names the first absent view in
        // check order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
