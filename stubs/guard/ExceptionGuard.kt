// Stand-in for an SDK crash guard, only the members that app/analytics/DeprecatedEventManager.kt calls.
package guard

object ExceptionGuard {
    /** Nothing is blocked here. */
    fun isBlocked(owner: Any): Boolean = false

    /** The throwable is dropped. */
    fun handle(throwable: Throwable, owner: Any) {}
}
