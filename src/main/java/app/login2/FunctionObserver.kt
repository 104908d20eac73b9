/*
 * Adapts an ActionHandler into a LiveData Observer that forwards each emitted value unchanged.
 */
package app.login2

import androidx.lifecycle.Observer
import app.subscription.ActionHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: ActionHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashing follow the wrapped handler, so two wrappers of the same handler compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
