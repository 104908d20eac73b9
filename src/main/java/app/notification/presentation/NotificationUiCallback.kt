/*
 * Applies a view-model result to NotificationHistoryFragment, with kind choosing what the value
 * means. Kind 0 is a notification list, 1 is an empty screen, 2 is a loading flag, and any other
 * kind is a list of ApiError.
 */
package app.notification.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment
import app.adapters.DelegatesAdapter
import app.data.ApiError
import app.data.NotificationHistory
import app.decoration.SpaceItemDecoration
import com.laraun.plantapp.R

class NotificationUiCallback(
    val fragment: NotificationHistoryFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // The cast is unchecked, so the element types are not verified until the adapter
                // uses them; a null list passes straight to submitList.
                val list = value as List<NotificationHistory>?
                fragment.updateEmptyState(false)
                val adapter = DelegatesAdapter(
                    listOf(NotificationItemDelegate())
                )
                fragment.binding.list.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.list.addItemDecoration(
                    SpaceItemDecoration(fragment.resources.getDimension(R.dimen.space_chat_item).toInt())
                )
                fragment.binding.list.adapter = adapter
                // With no item animator, list updates appear without change animations.
                fragment.binding.list.itemAnimator = null
                adapter.submitList(list)
            }
            1 -> {
                fragment.updateEmptyState(true)
            }
            // The value must be a non-null Boolean here, or the cast throws.
            2 -> fragment.showLoading((value as Boolean))
            else -> {
                fragment.showErrors(value as List<ApiError>)
            }
        }
    }
}
