/*
 * Supplies the ViewModelProvider.Factory. It uses the owner's default factory when the owner has
 * one, and the fragment's own default factory otherwise.
 */
package plants

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.plants.PlantsFragment

class FragmentViewModelFactory(
    val fragment: PlantsFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner on first access, so the owner need not exist when
        // this object is built.
        val viewModelStoreOwner = ownerProducer.value
        val factory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
