package app.listeners

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import app.viewmodels.holders.ViewModelOwnerProvider

class ViewModelStoreLambda(
    val owner: ViewModelOwnerProvider,
    val kind: Int
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Every kind resolves the store the same way
        val storeOwner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(owner)
        // Nothing is cached, so each call resolves the owner again and returns that owner's
        // current store.
        return storeOwner.viewModelStore
    }
}
