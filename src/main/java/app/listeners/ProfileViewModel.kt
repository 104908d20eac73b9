/*
 * holder is taken from the gateway's store once, at construction, and exposed next to the
 * analytics dispatcher.
 */
package app.listeners

import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.plants.BaseViewModel

/** View model of the profile screen: the account store holding the signed-in user's e-mail. */
class ProfileViewModel(accountGateway: AuthRepositoryController, val analytics: AnalyticsDispatcher) : BaseViewModel() {
    val holder = accountGateway.store
}
