package app.splash

import androidx.datastore.preferences.core.edit
import app.data.store.AnalyticsStore as PreferenceGateway
import app.preferences.setLaunchSentBlock
import app.sync.UuidResponse

suspend fun StartupViewModel.onGuestRegistered(uuidResponse: UuidResponse) {
    // User identification and session tracking run before the launch is stored as registered.
    identifyUser(uuidResponse.uuid)
    trackCohorts()
    trackSessionStart()
    val gateway = analyticsGateway.repositoryStore as PreferenceGateway
    // The reset block runs in a single DataStore edit, applied as one transaction.
    gateway.dataStore(gateway.context).edit(setLaunchSentBlock(gateway))
}
