/*
 * Supplies a ViewModelProvider.Factory when called as a function, preferring the owner's default
 * factory and falling back to the fragment's own default factory.
 */
package app.plantdescription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment

internal class FragmentViewModelFactoryLambda(
    private val fragment: PlantDescriptionFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is first resolved here, on invoke; an owner without
        // HasDefaultViewModelProviderFactory gives null, so the fragment's factory is used.
        return (ownerProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
