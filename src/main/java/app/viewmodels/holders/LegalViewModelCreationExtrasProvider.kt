/*
 * Resolves the lazy ViewModelStoreOwner and returns its default creation extras. If the owner
 * doesn't implement HasDefaultViewModelProviderFactory, it returns CreationExtras.Empty.
 */
package app.viewmodels.holders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LegalViewModelCreationExtrasProvider(
    private val provider: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = provider.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
