/*
 * Chooses how a suspend block with a receiver is started against a completion continuation.
 * DEFAULT and ATOMIC go through the context's interceptor. UNDISPATCHED runs the block at once on
 * the calling thread, with the thread context swapped in. LAZY does nothing and leaves the start
 * to the caller.
 */
package app.coroutines

import continuations.SuspendLambda
import threading.ThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/**
 * How a coroutine block is started by [invoke].
 */
public enum class StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public val isLazy: Boolean get() = this === LAZY

    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) =
        when (this) {
            DEFAULT -> block.startCoroutine(receiver, completion)
            // ATOMIC dispatches through the interceptor without startCoroutine, unlike
            // DEFAULT.
            ATOMIC -> block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeWith(Result.success(Unit))
            UNDISPATCHED -> undispatchedInvoke(block, receiver, completion)
            LAZY -> Unit // not started here
        }

    // Runs the block in the current thread; the result is passed on unless it suspended.
    private inline fun <R, T> undispatchedInvoke(noinline block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val result = try {
            val context = completion.context
            // The previous thread-context value is kept so the finally block can put it back even
            // if the block throws.
            val value = ThreadContext.update(context, null)
            try {
                // A SuspendLambda is called directly as a two-argument function with the
                // completion as its continuation; other blocks use the start-or-return helper.
                // Both paths return either the value or COROUTINE_SUSPENDED.
                if (block !is SuspendLambda) {
                    block.startCoroutineUninterceptedOrReturn(receiver, completion)
                } else {
                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
                }
            } finally {
                ThreadContext.restore(context, value)
            }
        } catch (e: Throwable) {
            // A synchronous throw, including one from restore, becomes a failed result on the
            // completion instead of reaching the caller of invoke.
            completion.resumeWith(Result.failure(e))
            return
        }
        // On COROUTINE_SUSPENDED the block resumes the completion itself later, so resuming here
        // would complete it twice.
        if (result !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(result as T))
        }
    }

}
