package app.listeners

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.viewmodels.holders.ViewModelOwnerProvider
import com.app.plant.presentation.menu.settings.profile.ProfileFragment

class FactoryLambda(
    val fragment: ProfileFragment,
    val owner: ViewModelOwnerProvider
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(owner)
        // If the resolved owner has no default factory, the fragment's own default factory is used
        // instead. This means the result is never null.
        val hasDefaultViewModelProviderFactory = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner
        else
            null
        val factory = hasDefaultViewModelProviderFactory
            ?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
