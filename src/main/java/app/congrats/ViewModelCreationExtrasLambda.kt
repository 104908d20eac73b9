/*
 * Resolves the owner lazily on invoke and returns its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.congrats

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        val factory = owner as? (HasDefaultViewModelProviderFactory)
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
