// Stand-in for coroutine intrinsics, only the members app/coroutines/StartMode.kt calls; each forwards to Kotlin's public intrinsics.
package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineIntrinsics {
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    fun <R, T> createUnintercepted(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    fun <R, T> startUnintercepted(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}
