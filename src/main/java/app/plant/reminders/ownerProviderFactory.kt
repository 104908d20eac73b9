/*
 * Gives the reminders fragment a supplier of view model factories. The supplier prefers the lazy
 * owner's default factory and otherwise falls back to the fragment's own.
 */
package app.plant.reminders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.settings.reminders.RemindersFragment

fun RemindersFragment.ownerProviderFactory(
        owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    return {
        // The owner is resolved only when the supplier is called.
        owner.value
                .run { this as? HasDefaultViewModelProviderFactory }
                ?.run { defaultViewModelProviderFactory }
                ?: defaultViewModelProviderFactory
    }
}
