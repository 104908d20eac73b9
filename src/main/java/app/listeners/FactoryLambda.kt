/*
 * Supplies the ViewModelProvider.Factory for a ViewModel and resolves the lazy store owner when
 * called. An owner that has a default factory supplies it. Any other owner falls back to the
 * profile fragment's own default factory, so a plain ViewModelStoreOwner still gets a factory.
 */
package app.listeners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.settings.profile.ProfileFragment

class FactoryLambda(
    val fragment: ProfileFragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val hasDefaultViewModelProviderFactory = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner
        else
            null
        val factory = hasDefaultViewModelProviderFactory
            ?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
