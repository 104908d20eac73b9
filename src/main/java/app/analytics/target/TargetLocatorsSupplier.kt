/*
 * Hands back the TargetLocatorsProvider object itself, typed as Any, on each call.
 */
package app.analytics.target

internal object TargetLocatorsSupplier : () -> Any {

    override fun invoke(): Any {
        return TargetLocatorsProvider
    }
}
