/*
 * Picks the ViewModel factory. It uses the lazily resolved owner's default factory if the owner
 * has one, and falls back to the chat fragment's own default factory otherwise.
 */
package app.chat3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.chats.ChatFragment

class ChatViewModelFactoryProvider(
    private val fragment: ChatFragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on this call, not when the provider is built.
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
