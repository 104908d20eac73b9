package app.viewmodels.holders

import app.loader.ClassLoaderUtils
import app.network.LegalUrlFetcher
import com.app.plant.domain.global.LegalType
import results.Failure
import results.ResultCollector
import results.Success

suspend fun LegalViewModel.loadLegal(legalType: LegalType, placement: String) {
    showLoading()
    // The mapping is indexed by the enum ordinal; a -1 entry returns before any request is made.
    val mapping = LegalTypeSwitchMap.mapping
    val index = legalType.ordinal
    // The first value selects the analytics event the success handler reports.
    val fetchResult = when (mapping[index]) {
        -1 -> return
        1 -> {
            // The fetcher's last argument and the paired handler kind are kept equal, 0 or 1.
            val loader = LegalUrlFetcher(legalGateway, tokenGateway, errorDispatcher, 0)
            val retryResult = ClassLoaderUtils.retryWithDelay(loader, ResultCollector(), 6).await()
            0 to retryResult
        }
        2 -> {
            val loader = LegalUrlFetcher(legalGateway, tokenGateway, errorDispatcher, 1)
            val retryResult = ClassLoaderUtils.retryWithDelay(loader, ResultCollector(), 6).await()
            1 to retryResult
        }
        else -> throw NoWhenBranchMatchedException()
    }
    val typeIndex = fetchResult.first
    val result = fetchResult.second
    val handler = LegalScreenShownHandler(this, placement, typeIndex)
    if (result is Success) {
        handler.invoke(result.value)
    }
    else if (result is Failure) {
        // On failure the loader is hidden before its value is posted as the error list.
        hideLoading()
        val failure = result.value
        errors.postValue(failure as List<String?>?)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
