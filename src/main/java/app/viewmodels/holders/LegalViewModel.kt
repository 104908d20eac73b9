/*
 * Holds the gateways that loadLegal passes to its fetchers, and the URL event that the success
 * handler posts to.
 */
package app.viewmodels.holders

import app.analytics3.AnalyticsDispatcher
import app.auth.ErrorsDispatcher
import app.auth.RemoteDataSource
import app.auth.TokenManager
import app.plants.BaseViewModel
import app.events.MutableEvent

class LegalViewModel(val analytics: AnalyticsDispatcher, val legalGateway: RemoteDataSource, val tokenGateway: TokenManager, val errorDispatcher: ErrorsDispatcher) : BaseViewModel() {
    val urlLiveData = MutableEvent<String?>()
}
