/*
 * Claims PlantSummary entries for a delegating adapter and builds their rows from
 * item_recommended_popular. createViewHolder inflates the layout, finds the three child views the
 * binding needs in a fixed order and wraps them in a PlantViewHolder that passes actions to
 * onItem. One PopularDiffCallback, matching items by title, serves every itemCallback call.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import app.adapters.AdapterDelegate
import app.adapters.PlantViewHolder
import app.adapters.ViewHolderBase
import app.callbacks.PlantActionHandler
import app.data.ListItem
import app.data.PlantSummary
import app.viewbinding.ItemRecommendedPopularBinding
import com.laraun.plantapp.R

/**
 * Adapter delegate for displaying a popular plant.
 */
class PopularItemDelegate(val onItem: PlantActionHandler) : AdapterDelegate<ListItem> {

    val diffCallback = PopularDiffCallback()

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_recommended_popular

    override fun isForViewType(item: ListItem): Boolean = item is PlantSummary

    override fun itemCallback(): DiffUtil.ItemCallback<*> = diffCallback

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        val view = layoutInflater.inflate(R.layout.item_recommended_popular, parent, false)
        // Id of the child view that was looked up last, reported if it is missing.
        var missingId = R.id.image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
        // missingId is moved forward before each lookup, so a missing image reports image, and a
        // missing name with the other two present reports name.
        if (image != null) {
            missingId = R.id.latinName
            val latinName = ViewBindings.findChildViewById<TextView>(view, R.id.latinName)
            if (latinName != null) {
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                if (name != null) {
                    val binding = ItemRecommendedPopularBinding(view as ConstraintLayout, image, latinName, name)
                    return PlantViewHolder(binding, onItem)
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the id into
        // its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
