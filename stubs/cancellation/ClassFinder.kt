// Stand-in for a coroutine-start helper, only the member app/coroutines/StartMode.kt calls; starts the block as Kotlin's startCoroutine does.
package cancellation

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

object ClassFinder {
    fun <R, T> startCoroutineCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        block.startCoroutine(receiver, completion)
    }
}
