/*
 * Supplies creation extras from the lazily resolved store owner when it has a default factory, and
 * otherwise the empty extras.
 */
package app.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
