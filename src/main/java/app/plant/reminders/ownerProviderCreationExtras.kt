/*
 * Gives a lazy store owner a supplier of creation extras. The supplier reads the owner's default
 * extras and falls back to the empty set when the owner has no default factory.
 */
package app.plant.reminders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

val Lazy<ViewModelStoreOwner>.ownerProviderCreationExtras: () -> CreationExtras
    get() = {
        this@ownerProviderCreationExtras.value
                .run { this as? HasDefaultViewModelProviderFactory }
                ?.run { defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
    }
