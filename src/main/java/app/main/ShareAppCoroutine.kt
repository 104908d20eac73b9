package app.main

import app.analytics4.ProductAnalyticsTracker
import kotlinx.coroutines.flow.first

/**
 * Tracks the share click on each product analytics provider, then posts the first emitted share
 * URL to shareResult.
 */
suspend fun shareAppCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
            it.trackEvent("Share_App_clicked")
        }
        shareResult.postValue(accountGateway.store.shareUrl.first())
    }
}
