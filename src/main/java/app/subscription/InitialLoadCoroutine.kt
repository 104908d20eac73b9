/*
 * Saves status 3, then sets the account boolean preference true.
 */
package app.subscription

class InitialLoadCoroutine(val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        viewModel.tokenGateway.saveStatus(3)

        viewModel.accountGateway.setBooleanPreference(true)
    }
}
