/*
 * Signs a user up with Google account details: shows loading, waits half a second, then sends a
 * UserProfileUpdateRequest through a new SyncRepository using retryWithDelay and awaits the
 * result.
 */
package app.login2

import kotlinx.coroutines.delay

import app.coroutines.retryWithDelay
import app.result.Failure
import app.result.Success
import app.sync.SyncRepository
import app.sync.UserProfileUpdateRequest

suspend fun SignUpViewModel.loginWithGoogle(email: String?, fullName: String?, userId: String?) {
    showLoading()
    delay(500)
    val sync = SyncRepository(
        analytics,
        accountGateway,
        tokenGateway,
        deviceInfoGateway,
        1
    )
    // email, fullName and userId may each be null, and they go into the request unchecked.
    val request = UserProfileUpdateRequest(email, fullName, userId)
    val result = sync.retryWithDelay(request).await()
    // Each branch hides loading, records the outcome in analytics under "google", then either
    // posts loginSuccess or passes the errors to handleErrors.
    when (result) {
        is Success -> {
            hideLoading()
            analytics.sendSignUpSuccess("google")
            loginSuccess.postValue(null)
        }
        is Failure -> {
            hideLoading()
            analytics.sendSignUpError("google")
            handleErrors(result.errors)
        }
    }
}
