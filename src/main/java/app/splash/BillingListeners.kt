/*
 * Both callbacks only write debug logs under the Billing tag: the purchase listener prints each
 * PurchaseResult through its toString and returns Log.d's int, and the disconnect handler takes no
 * argument.
 */
package app.splash

import android.util.Log
import billing.PurchaseResult

/** Listens to purchase updates from start-up until the paywall sets its own listener: it logs them. */
class PurchaseResponseListener(private val kind: Int) : (PurchaseResult) -> Any? {
    override fun invoke(result: PurchaseResult): Any? = Log.d("Billing", "purchase update before the paywall: $result")
}

/** Told when the billing service disconnects: it logs it. */
class BillingExceptionHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.d("Billing", "billing service disconnected")
    }
}
