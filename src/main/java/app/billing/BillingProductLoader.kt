package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by the splash once the product ids are known: connects the billing client, with retries. */
class BillingProductLoader(private val manager: BillingManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionRetry(manager).run()
    }
}
