package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.adapters.DelegatesAdapter
import app.adapters.ViewHolderBase
import app.data.PlantListItem
import app.viewbinding.RecyclerListBinding

/**
 * A holder with nested [RecyclerView] (nested [DelegatesAdapter] instance).
 */
class NestedListViewHolder(binding: RecyclerListBinding,
                           val innerAdapter: DelegatesAdapter) : ViewHolderBase(binding) {

    init {
        // Defer state restoration until the nested adapter has items.
        innerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The binding root must be a RecyclerView, or this cast throws ClassCastException.
        val recyclerView = binding.root as RecyclerView
        recyclerView.adapter = innerAdapter
        // With no item animator, nested list updates are applied without change animations.
        recyclerView.itemAnimator = null
    }

    /**
     * This method calls [submitList] on the nested [DelegatesAdapter] instance.
     */
    override fun bind(item: Any) {
        // Any item other than a PlantListItem throws ClassCastException here.
        innerAdapter.submitList((item as PlantListItem).items)
    }
}
