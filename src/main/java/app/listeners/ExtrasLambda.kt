package app.listeners

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodels.holders.ViewModelOwnerProvider

class ExtrasLambda(
    val owner: ViewModelOwnerProvider
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(owner)
        // An owner without a default factory yields CreationExtras.Empty, so the result is never
        // null.
        val hasDefaultViewModelProviderFactory = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner
        else
            null
        val extras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
