/*
 * On each call, returns the fragment's arguments bundle for id 0, throwing if it is null, or the
 * fragment itself for any other id.
 */
package app.subscription

import com.app.plant.presentation.subscription.SubscriptionFragment

class ArgumentsProvider(
    private val fragment: SubscriptionFragment,
    private val id: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        with (fragment) {
            return when (this@ArgumentsProvider.id) {
                0 ->  arguments ?: throw IllegalStateException("Fragment $this has null arguments")
                else -> this
            }
        }
    }
}
