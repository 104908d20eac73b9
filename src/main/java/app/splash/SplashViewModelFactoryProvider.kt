/*
 * Supplies the view-model factory from the lazily resolved store owner when that owner has a
 * default factory, and otherwise from the splash fragment's own.
 */
package app.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.splash.SplashFragment

class SplashViewModelFactoryProvider(
    val fragment: SplashFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value as? HasDefaultViewModelProviderFactory
        // Reading owner.value resolves the lazy owner if it has not been resolved yet.
        return storeOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
