/*
 * While the client isn't ready and retryCount is at most 5, this calls startConnection; a throw
 * waits 500 ms, raises the count and calls reconnect again.
 */
package app.billing

import kotlinx.coroutines.delay

class ConnectionRetry(
    private val manager: BillingManager,
) {

    suspend fun run() {
        if (!manager.billingClient.isReady && manager.retryCount <= 5) {
            try {
                manager.billingClient.startConnection(manager)
                return
            } catch (e: Throwable) {
                delay(500)
            }
            manager.retryCount++
            manager.reconnect()
        }
    }
}
