/*
 * Supplies the view model factory for a lazily resolved store owner, resolving the owner only when
 * invoke runs.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.search.SearchFragment

// Uses the owner's default factory, falling back to the fragment's one
class ViewModelFactoryProducer(private val searchFragment: SearchFragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerProducer.value
        // When the owner does not implement HasDefaultViewModelProviderFactory, the fragment's own
        // default factory is returned, so invoke never returns null.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: searchFragment.defaultViewModelProviderFactory
    }
}
