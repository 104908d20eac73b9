package app.listeners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Every kind resolves the store the same way
        val storeOwner = owner.value
        // Nothing is cached, so each call resolves the owner again and returns that owner's
        // current store.
        return storeOwner.viewModelStore
    }
}
