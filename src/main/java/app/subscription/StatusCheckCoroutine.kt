/*
 * Posts true to subscriptionState only when the stored token status equals 3.
 */
package app.subscription

class StatusCheckCoroutine(val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        val status = viewModel.tokenGateway.getTokens()

        val subscribed = status == 3
        viewModel.subscriptionState.postValue(subscribed)
    }
}
