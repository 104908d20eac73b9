/*
 * Routes clicks on the subscription screen to the fragment's view model, navigator or own methods,
 * according to the id given when the listener was made.
 */
package app.subscription

import android.view.View
import androidx.core.os.bundleOf
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.navigation.NavRoute
import billing.ProductType
import com.app.plant.domain.global.LegalType
import com.app.plant.presentation.subscription.SubscriptionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The id picks the action: 0 buys, 1 skips, 2 opens the privacy policy, 3 opens the terms, and any
 * other value restores the purchases for the placement.
 */
class SubscriptionClickHandler(
    private val fragment: SubscriptionFragment,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // The buy and skip events report viewModel.placement, while a restore passes the
            // placement from the navigation arguments.
            when (this@SubscriptionClickHandler.id) {
                0 -> {
                    val activity       = requireActivity()
                    // The activity is taken first. If the view model is not ready, the click is
                    // dropped with no analytics and no loading shown.
                    if (!viewModel.isReady()) return@with
                    // Only providers of the matching tracker type get the event; all others are
                    // skipped.
                    viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { it.trackEventWithProperty("Buy_button_clicked", "placement", viewModel.placement) }
                    viewModel.analytics.providers.filterIsInstance<AppsFlyerTracker>().forEach { it.trackEvent("buy_button_clicked") }
                    viewModel.showLoading()
                    val billing = viewModel.playStoreBilling
                    // The first product id takes priority; otherwise the fixed default
                    // product id is bought.
                    val productId = billing.productIds.firstOrNull() ?: "plantyx.weekly.3dt.5.99"
                    // The purchase runs in the billing object's scope on the main dispatcher, so
                    // onClick returns at once and the purchase outlives the click. It receives the
                    // activity captured above.
                    billing.scope.launch(Dispatchers.Main) { billing.purchase(productId, ProductType.SUBS, activity) }
                }
                1 -> {
                    viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { it.trackEventWithProperty("Premium_screen_skipped", "placement", viewModel.placement) }
                    handleContinue()
                }
                // Both legal links use the same route and the same placement value; only the legal
                // type differs.
                2 -> navigator.navigate(NavRoute.SUBSCRIPTION_TO_LEGAL, bundleOf("legal" to LegalType.PRIVACY_POLICY, "placement" to "premium_screen"))
                3 -> navigator.navigate(NavRoute.SUBSCRIPTION_TO_LEGAL, bundleOf("legal" to LegalType.TERMS_OF_USE, "placement" to "premium_screen"))
                else -> viewModel.restorePurchases(navArgs.value.placement)
            }
        }
    }
}
