package app.congrats

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.app.plant.presentation.menu.addmyplants.AddMyPlantsCongratulationsFragment

class ViewModelFactoryLambda(
    val fragment: AddMyPlantsCongratulationsFragment,
    val ownerProvider: ViewModelOwnerProvider,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerProvider)
        val factory = owner as? (HasDefaultViewModelProviderFactory)
        // The owner's own default factory wins; if the owner has none, the fragment's default
        // factory is used, so a factory is always returned.
        return factory?.getDefaultViewModelProviderFactory()
            ?: fragment.getDefaultViewModelProviderFactory()
    }
}
