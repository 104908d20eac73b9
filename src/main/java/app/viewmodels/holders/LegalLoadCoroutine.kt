/*
 * Fetches the URL of a legal document, choosing the fetcher kind from the LegalType. A Success
 * goes to LegalScreenShownHandler, which reports analytics and posts the URL. A Failure hides
 * loading and posts the errors.
 */
package app.viewmodels.holders

import app.loader.ClassLoaderUtils
import app.network.LegalUrlFetcher
import com.app.plant.domain.global.LegalType
import app.result.Failure
import app.result.ResultCollector
import app.result.Success

suspend fun LegalViewModel.loadLegal(legalType: LegalType, placement: String) {
    // Only the Failure branch here hides the loading state again.
    showLoading()
    // The first value selects the analytics event the success handler reports.
    val fetchResult = when (legalType) {
        LegalType.PRIVACY_POLICY -> {
            val loader = LegalUrlFetcher(legalGateway, tokenGateway, errorDispatcher, 0)
            val retryResult = ClassLoaderUtils.retryWithDelay(loader, ResultCollector(), 6).await()
            0 to retryResult
        }
        LegalType.TERMS_OF_USE -> {
            val loader = LegalUrlFetcher(legalGateway, tokenGateway, errorDispatcher, 1)
            val retryResult = ClassLoaderUtils.retryWithDelay(loader, ResultCollector(), 6).await()
            1 to retryResult
        }
    }
    val typeIndex = fetchResult.first
    val result = fetchResult.second
    // typeIndex has to match the fetcher kind (0 is the privacy policy, 1 is terms of use),
    // because the handler casts the value to the matching result type.
    val handler = LegalScreenShownHandler(this, placement, typeIndex)
    if (result is Success) {
        handler.invoke(result.value)
    }
    else if (result is Failure) {
        hideLoading()
        errors.postValue(result.errors)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
