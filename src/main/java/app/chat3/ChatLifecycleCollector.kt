/*
 * Turns events from the binding's root view into a flow and collects them into the fragment while
 * its view is started. repeatOnLifecycle cancels the collection on stop and restarts it on every
 * start.
 */
package app.chat3

import a7.O_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flows.FlowValueCollector
import app.flows.TransformedFlow
import app.views.ViewEventsProducer
import com.app.plant.presentation.menu.chats.ChatFragment
import kotlinx.coroutines.flow.callbackFlow

class ChatLifecycleCollector(private val fragment: ChatFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The binding is read inside the block, so each restart uses the current view.
            val root = fragment.binding.root
            val rootEvents = callbackFlow(ViewEventsProducer(root))
            O_2.h(TransformedFlow(rootEvents, root, 3))
                .collect(FlowValueCollector(fragment, 2))
        }
    }
}
