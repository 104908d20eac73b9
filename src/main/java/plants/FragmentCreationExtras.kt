/*
 * Supplies the CreationExtras for a ViewModel lookup. It uses the owner's default extras when the
 * owner provides a default factory, and CreationExtras.Empty otherwise.
 */
package plants

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = ownerProducer.value
        val factory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
