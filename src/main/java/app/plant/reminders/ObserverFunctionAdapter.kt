package app.plant.reminders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards values to [function] and is equal to any adapter of the same function. */
class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) :
        Observer<T>,
        FunctionAdapter
{
    /** [kind] is ignored. */
    constructor(kind: Int, function: (T) -> Unit) : this(function)

    override fun onChanged(value: T) = function(value)

    // Adapters wrapping the same function are equal, so an observer can be removed with a fresh
    // adapter around that function.
    override fun equals(other: Any?) = other is Observer<*> && (
            other is FunctionAdapter &&
                    function == other.getFunctionDelegate())

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
