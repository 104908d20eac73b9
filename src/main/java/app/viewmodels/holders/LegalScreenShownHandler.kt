package app.viewmodels.holders

import app.analytics4.ProductAnalyticsTracker
import app.network.PrivacyPolicyResult
import app.network.TermsOfServiceResult

/**
 * Handles a successfully loaded legal document: [kind] 0 is the privacy policy,
 * anything else the terms of service.
 */
class LegalScreenShownHandler(
    private val viewModel: LegalViewModel,
    private val placement: String,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must match kind: PrivacyPolicyResult for 0, TermsOfServiceResult otherwise,
                // or the cast throws.
                val result = value as PrivacyPolicyResult
                // Only ProductAnalyticsTracker providers receive the event, once each; with none,
                // nothing is logged.
                val trackers = viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>()
                for (tracker in trackers) {
                    tracker.trackEventWithProperty("Privacy_Policy_screen_shown", "placement", placement)
                }
                // The event is logged before the URL is posted.
                viewModel.urlLiveData.postValue(result.url)
            }

            else -> {
                val result = value as TermsOfServiceResult
                val trackers = viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>()
                for (tracker in trackers) {
                    tracker.trackEventWithProperty("Terms_of_Service_screen_shown", "placement", placement)
                }
                viewModel.urlLiveData.postValue(result.url)
            }
        }
    }
}
