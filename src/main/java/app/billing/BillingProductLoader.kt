/*
 * A suspend function object: invoking it runs ConnectionRetry on the manager and returns once that
 * run finishes.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

/** Launched by the splash once the product ids are known: connects the billing client, with retries. */
class BillingProductLoader(private val manager: BillingManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionRetry(manager).run()
    }
}
