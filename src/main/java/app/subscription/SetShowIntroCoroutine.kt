/*
 * Sets the show-intro flag for the subscription view model: it takes the view model's account
 * store as SplashPrefs, opens that store's state DataStore and runs SetShowIntroAction as the edit
 * block.
 */
package app.subscription

import androidx.datastore.preferences.core.edit
import app.preferences.SetShowIntroAction
import app.preferences.SplashPrefs
import app.preferences.asEdit

class SetShowIntroCoroutine(val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        // Throws ClassCastException unless the account store is a SplashPrefs.
        val splashPrefs = viewModel.accountGateway.store as SplashPrefs

        // The flag is written within a single DataStore edit transaction.
        splashPrefs.stateDataStore(splashPrefs.context).edit(SetShowIntroAction(splashPrefs, null).asEdit())
    }
}
