// Stand-in for a flow built on a view's events, only the constructor app/chat3/ChatLifecycleCollector.kt uses; passes the source on.
package app.flows

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(val source: Flow<Any?>, val view: View, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }
}
