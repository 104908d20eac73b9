/*
 * Supplies CreationExtras for a ViewModel and resolves the lazy store owner on each call, which
 * runs its initializer on the first one. An owner with a default factory gives its default extras,
 * and any other owner gives CreationExtras.Empty.
 */
package app.listeners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val hasDefaultViewModelProviderFactory = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner
        else
            null
        val extras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
