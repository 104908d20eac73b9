// Stand-in for a collector bound to a fragment, only the constructor app/chat3/ChatLifecycleCollector.kt uses; drops the values.
package app.flows

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

class FlowValueCollector(val fragment: Fragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
