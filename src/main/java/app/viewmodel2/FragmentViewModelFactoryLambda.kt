/*
 * Picks the ViewModel factory for PhotoTipsFragment: the owner's default factory when the lazily
 * resolved owner provides one, otherwise the fragment's own default factory.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.phototips.PhotoTipsFragment

class FragmentViewModelFactoryLambda(
      val fragment: PhotoTipsFragment,
        val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        val owner = ownerProducer.value

        // Owners without a default factory yield null here, triggering the fragment fallback.
        val factory = if (owner is HasDefaultViewModelProviderFactory) {

            owner.defaultViewModelProviderFactory
        } else null

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
