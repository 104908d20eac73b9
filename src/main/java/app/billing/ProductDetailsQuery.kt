/*
 * Turns the client's callback-based product-details query into a suspending call for
 * queryProductDetails.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred

class ProductDetailsQuery(
    private val manager: BillingManager,
    private val request: QueryProductDetailsParams,
) {

    /**
     * Suspends until the client invokes the callback, then returns its result.
     */
    suspend fun query(): ProductDetailsResult {
        val deferred = CompletableDeferred<ProductDetailsResult>()
        manager.billingClient.queryProductDetailsAsync(request) { billingResult, productDetailsList ->
            deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
        }
        return deferred.await()
    }
}
