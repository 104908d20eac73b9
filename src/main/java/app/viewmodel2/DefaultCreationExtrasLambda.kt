/*
 * Supplies the owner's default CreationExtras when the lazily resolved owner has a default
 * factory, else CreationExtras.Empty; the owner is resolved on first invoke.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda(val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras  {

    override fun invoke(): CreationExtras {

        val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory

        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
