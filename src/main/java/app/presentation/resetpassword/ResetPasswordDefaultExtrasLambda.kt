/*
 * Supplies creation extras for the view model by reading the lazily held owner on each call, and
 * returns CreationExtras.Empty when the owner has no default factory.
 */
package app.presentation.resetpassword

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ResetPasswordDefaultExtrasLambda(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = ownerProvider.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
