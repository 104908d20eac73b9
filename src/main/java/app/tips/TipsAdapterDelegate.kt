/*
 * Renders CategoryItem rows from the item_tips layout inside a delegate-based RecyclerView
 * adapter. createViewHolder inflates the row, checks that every expected child view exists and
 * wraps the found ones in an ItemCategoryBinding held by a ChatViewHolder. The exposed diff
 * callback matches rows by title.
 */
package app.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import app.chat.adapter.ChatViewHolder
import app.data.CategoryItem
import app.data.ListItem
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import app.viewbinding.ItemCategoryBinding
import com.laraun.plantapp.R

class TipsAdapterDelegate() : AdapterDelegate<ListItem> {
    /**
     * One callback instance is reused for every itemCallback call.
     */
    val diffCallback = TipsDiffCallback()

    override fun layoutId(): Int = R.layout.item_tips

    /**
     * Only CategoryItem rows are bound here; every other ListItem falls through to other
     * delegates.
     */
    override fun isForViewType(item: ListItem): Boolean = item is CategoryItem

    override fun itemCallback(): DiffUtil.ItemCallback<*> = diffCallback

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = layoutInflater.inflate(R.layout.item_tips, parent, false)
        // Tracks the id of the first required child that is missing
        var missingId = R.id.checkDo
        // checkDo, checkDont, dodo and dont must exist for a holder to be built, even though only
        // tipsDo, tipsDont and title reach the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.checkDo) != null) {
            missingId = R.id.checkDont
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.checkDont) != null) {
                missingId = R.id.dodo
                if (ViewBindings.findChildViewById<TextView>(view, R.id.dodo) != null) {
                    missingId = R.id.dont
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.dont) != null) {
                        missingId = R.id.tipsDo
                        val tipsDo = ViewBindings.findChildViewById<ImageView>(view, R.id.tipsDo)
                        if (tipsDo != null) {
                            missingId = R.id.tipsDont
                            val tipsDont = ViewBindings.findChildViewById<ImageView>(view, R.id.tipsDont)
                            if (tipsDont != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                if (title != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val binding = ItemCategoryBinding(view as ConstraintLayout, tipsDo, tipsDont, title)
                                    return ChatViewHolder(binding, 5)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A layout lacking dont, for example, reports
        // that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
