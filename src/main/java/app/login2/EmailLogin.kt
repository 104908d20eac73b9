/*
 * Signs a user up with email and password: shows loading, waits half a second, then sends a
 * SignUpRequest through a new SyncRepository using retryWithDelay and awaits the result.
 */
package app.login2

import kotlinx.coroutines.delay

import app.coroutines.retryWithDelay
import app.result.Failure
import app.result.Success
import app.sync.SignUpRequest
import app.sync.SyncRepository

suspend fun SignUpViewModel.loginWithEmail(email: String, password: String) {
    showLoading()
    delay(500)
    val sync = SyncRepository(
        analytics,
        accountGateway,
        tokenGateway,
        deviceInfoGateway,
        3
    )
    val request = SignUpRequest(email = email, password = password)
    val result = sync.retryWithDelay(request).await()
    // Each branch hides loading, records the outcome in analytics under "e-mail", then either
    // posts loginSuccess or passes the errors to handleErrors.
    when (result) {
        is Success -> {
            hideLoading()
            analytics.sendSignUpSuccess("e-mail")
            loginSuccess.postValue(null)
        }
        is Failure -> {
            hideLoading()
            analytics.sendSignUpError("e-mail")
            handleErrors(result.errors)
        }
    }
}
