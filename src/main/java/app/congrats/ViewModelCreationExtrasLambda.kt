package app.congrats

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    val ownerProvider: ViewModelOwnerProvider,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerProvider)
        val factory = owner as? (HasDefaultViewModelProviderFactory)
        // Owners without a default factory give CreationExtras.Empty, so the result is never null.
        return factory?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
    }
}
