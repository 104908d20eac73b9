// Stand-in for the producer block of a view-events callbackFlow, only as app/chat3/ChatLifecycleCollector.kt builds it;
// waits until the flow is closed.
package app.views

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ViewEventsProducer(val view: View) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.awaitClose()
    }
}
