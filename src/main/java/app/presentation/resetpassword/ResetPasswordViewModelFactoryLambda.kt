/*
 * Builds the view model factory from a lazily held owner, using the owner's default factory when
 * it has one and the fragment's own default factory otherwise.
 */
package app.presentation.resetpassword

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment

class ResetPasswordViewModelFactoryLambda(
    private val fragment: ResetPasswordFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved only when invoked, not at construction.
        val owner: ViewModelStoreOwner = ownerProvider.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
