// Stand-in for a class-presence helper, only the member that app/analytics/target/TargetLocatorsProvider.kt uses.
package app.util

object ClassFinder {
    /** Whether a class of that name can be loaded; the second argument is not used. */
    fun hasClass(className: String, logger: Any?): Boolean =
        runCatching { Class.forName(className) }.isSuccess
}
