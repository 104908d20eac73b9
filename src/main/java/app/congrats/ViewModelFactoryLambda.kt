/*
 * Picks a ViewModel factory on invoke. It uses the lazily resolved owner's default factory if the
 * owner has one, and otherwise the congratulations fragment's own default factory, so a factory is
 * always returned.
 */
package app.congrats

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.addmyplants.AddMyPlantsCongratulationsFragment

class ViewModelFactoryLambda(
    val fragment: AddMyPlantsCongratulationsFragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        val factory = owner as? (HasDefaultViewModelProviderFactory)
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
