/*
 * Claims PlantListItem entries for a delegating adapter and renders each one as a RecyclerView
 * wrapping listAdapter, so the entry's own items are shown as a nested list.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AdapterDelegate
import app.adapters.DelegatesAdapter
import app.adapters.ViewHolderBase
import app.data.ListItem
import app.data.PlantListItem
import app.viewbinding.RecyclerListBinding
import com.laraun.plantapp.R

/**
 * Adapter delegate for displaying a [PlantListItem] as a nested list.
 */
class PlantListItemDelegate(
    val listAdapter: DelegatesAdapter
) : AdapterDelegate<ListItem> {

    val diffCallback = PlantListDiffCallback()

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_recommended_list

    override fun isForViewType(item: ListItem): Boolean = item is PlantListItem

    override fun itemCallback(): DiffUtil.ItemCallback<*> = diffCallback

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        val view = layoutInflater.inflate(R.layout.item_recommended_list, parent, false)
        // Every holder created here gets the same listAdapter instance, so each holder attaches
        // and submits to that one adapter rather than to its own.
        return NestedListViewHolder(RecyclerListBinding(view as RecyclerView, 0), listAdapter)
    }
}
