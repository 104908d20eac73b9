// Stand-in for a coroutine thread-context helper, only the members app/coroutines/StartMode.kt calls; keeps no thread state.
package threading

import kotlin.coroutines.CoroutineContext

object ThreadContext {
    fun update(context: CoroutineContext, countOrElement: Any?): Any? = null

    fun restore(context: CoroutineContext, oldState: Any?) {
    }
}
