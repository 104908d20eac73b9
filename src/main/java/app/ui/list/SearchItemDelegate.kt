/*
 * Claims Plant entries for a delegating adapter and builds search result rows from item_search.
 * Each new row has its image, latinName and name views looked up in turn and bound into an
 * ItemSearchBinding inside a PlantViewHolder that passes actions to onItem. PlantDiffCallback
 * treats two plants with the same title as one item and compares full equality for content.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import app.adapters.AdapterDelegate
import app.adapters.PlantViewHolder
import app.adapters.ViewHolderBase
import app.callbacks.PlantActionHandler
import app.data.ListItem
import app.viewbinding.ItemSearchBinding
import com.app.plant.domain.models.Plant
import com.google.android.material.imageview.ShapeableImageView
import com.laraun.plantapp.R

/**
 * Adapter delegate for displaying plant item in search results.
 */
class SearchItemDelegate(val onItem: PlantActionHandler) : AdapterDelegate<ListItem> {

    val diffCallback = PlantDiffCallback()

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_search

    override fun isForViewType(item: ListItem): Boolean = item is Plant

    override fun itemCallback(): DiffUtil.ItemCallback<*> = diffCallback

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        // attachToRoot is false, because the RecyclerView adds the view itself when it lays out
        // the holder.
        val view = layoutInflater.inflate(R.layout.item_search, parent, false)
        // Id of the child view that was looked up last, reported if it is missing.
        var missingId = R.id.image
        // If this lookup fails, missingId still holds the image id, so the error below names
        // image.
        val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image)
        if (image != null) {
            missingId = R.id.latinName
            val latinName = ViewBindings.findChildViewById<TextView>(view, R.id.latinName)
            if (latinName != null) {
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                if (name != null) {
                    // The inflated root must be a LinearLayout, or this cast fails before any
                    // holder is made.
                    val binding = ItemSearchBinding(view as LinearLayout, image, latinName, name)
                    return PlantViewHolder(binding, onItem)
                }
            }
        }
        // Reached only when a child view is absent, and it reports the last id that was looked up.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
