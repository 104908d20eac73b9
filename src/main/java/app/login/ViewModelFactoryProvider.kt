/*
 * Picks the view model factory: the lazily resolved owner's default factory when it provides one,
 * otherwise the sign-in fragment's own default factory.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.authorization.signin.SignInFragment

internal class ViewModelFactoryProvider(
    private val fragment: SignInFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here means the owner is created only when a factory is requested.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
