/*
 * Starts billing, refreshes subscriptions, then initializes, strictly in that order.
 */
package app.splash

suspend fun StartupViewModel.startBillingInitialization() {
    startBilling()
    refreshSubscriptions()
    initialize()
}
