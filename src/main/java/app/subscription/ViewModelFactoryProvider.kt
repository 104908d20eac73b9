/*
 * Supplies a view model factory: the lazy owner's default factory when the owner has one,
 * otherwise the fragment's.
 */
package app.subscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.subscription.SubscriptionFragment

class ViewModelFactoryProvider(
    private val fragment: SubscriptionFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading owner.value creates the lazy owner on the first call.
     */
    override operator fun invoke(): ViewModelProvider.Factory =

        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
