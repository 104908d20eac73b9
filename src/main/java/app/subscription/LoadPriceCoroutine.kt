/*
 * Fetches subscription details for the billing manager's first product id on the billing scope and
 * awaits them. It then posts the price text to priceLiveData, falling back to "$5.99" when the
 * fetch returns null.
 */
package app.subscription

import app.billing.ProductDetailsFetcher
import kotlinx.coroutines.async
import billing.ProductType

class LoadPriceCoroutine(val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        // With no product id the coroutine returns and no price is posted.
        val productId = viewModel.playStoreBilling.productIds.firstOrNull() ?: return

        val details = viewModel.playStoreBilling.scope.async {
                val fetcher = ProductDetailsFetcher(
                    viewModel.playStoreBilling,
                    productId,
                    ProductType.SUBS
                )
                fetcher.run()
            }
            .await()

        val priceString = if (details != null)
            // For example, currencyCode USD and priceValue 4.99 give "USD 4.99".
            details.currencyCode + " " + details.priceValue
        else
            "$5.99"

        viewModel.priceLiveData.postValue(priceString)
    }
}
