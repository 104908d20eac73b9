/*
 * Sends the reset email: shows loading, pauses 500 ms, builds a syncer over the gateway and an
 * email request, awaits the retried result and passes it to handlers tagged 0 and 1.
 */
package app.presentation.resetpassword

import app.loader.ClassLoaderUtils
import app.purchases.AccountSyncer
import app.result.ResultObserver
import app.sync.EmailRequest
import kotlinx.coroutines.delay

suspend fun sendResetEmail(viewModel: ResetPasswordViewModel, email: String) {
    viewModel.showLoading()

    delay(500L)

    val accountSyncer = AccountSyncer(viewModel.accountGateway)
    val emailRequest = EmailRequest(email)

    val deferredResult = ClassLoaderUtils.retryWithDelay(accountSyncer, emailRequest)

    ResultObserver.handle(
        deferredResult.await(),
        ResetPasswordResultHandler(viewModel, 0),
        ResetPasswordResultHandler(viewModel, 1)
    )
}
