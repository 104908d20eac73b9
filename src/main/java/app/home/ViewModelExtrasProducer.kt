/*
 * Supplies the CreationExtras used to build a view model for a lazily resolved owner; the owner is
 * resolved only when invoke runs, not when the producer is built.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default creation extras, or empty extras when it has no default factory
class ViewModelExtrasProducer(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val owner = ownerProducer.value
        // A store owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
