/*
 * Supplies the view-model factory. It resolves the lazy owner on each call and uses that owner's
 * default factory when it has one; otherwise it falls back to the fragment's own default factory.
 */
package app.notification.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment

class ViewModelFactoryProvider(
    val fragment: NotificationHistoryFragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerProvider.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            owner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
