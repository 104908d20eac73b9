/*
 * Picks the ViewModel factory. It uses the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the legal fragment's
 * own default factory.
 */
package app.viewmodels.holders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.legal.LegalFragment

class LegalViewModelFactoryProvider(
    private val fragment: LegalFragment,
    private val provider: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading provider.value here resolves the lazy owner on the first call.
        val owner = provider.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        var factory: ViewModelProvider.Factory? = null
        if (hasDefault != null) {
            factory = hasDefault.defaultViewModelProviderFactory
        }
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
