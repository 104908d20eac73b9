package app.notification.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment
import com.laraun.plantapp.R
import e1.SpaceItemDecoration
import n1.NotificationItemDelegate
import Y0.DelegatesAdapter

class NotificationUiCallback(
    val fragment: NotificationHistoryFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Each instance serves one observer chosen by kind: 0 gets a nullable list, 1 the empty
        // state, 2 a Boolean loading flag, any other value an error list.
        when(kind) {
            0 -> {
                val list = p1 as List<NotificationItem>?
                fragment.updateEmptyState(false)
                val adapter = DelegatesAdapter(
                    listOf(NotificationItemDelegate())
                )
                fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerView.addItemDecoration(
                    SpaceItemDecoration(fragment.resources.getDimension(R.dimen.space_chat_item).toInt())
                )
                fragment.binding.recyclerView.adapter = adapter
                // No item animator, so list changes appear without RecyclerView's default change
                // animations.
                fragment.binding.recyclerView.itemAnimator = null
                adapter.submitList(list)
            }
            1 -> {
                fragment.updateEmptyState(true)
            }
            2 -> fragment.showLoading((p1 as Boolean))
            else -> {
                fragment.showErrors(p1 as List<NotificationItem>)
            }
        }
    }
}
