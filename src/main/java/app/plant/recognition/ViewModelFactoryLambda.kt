/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the lazily resolved owner implements HasDefaultViewModelProviderFactory, and otherwise falls
 * back to the fragment's own default factory.
 */
package app.plant.recognition

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.BottomNavigationFragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val fragment: BottomNavigationFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is read only when invoke runs, not when this lambda is built.
        val factory = (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
