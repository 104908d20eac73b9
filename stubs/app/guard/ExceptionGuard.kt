// Stand-in for an exception guard, only the members that app/sorting/SwitchComparator.kt calls: a handled failure marks its class as crashing.
package app.guard

import java.util.Collections

object ExceptionGuard {
    private val crashing: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isCrashing(owner: Class<*>): Boolean = owner in crashing

    @JvmStatic
    fun handle(throwable: Throwable, owner: Class<*>) {
        crashing.add(owner)
    }
}
