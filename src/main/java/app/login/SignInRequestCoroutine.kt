/*
 * Runs Apple sign-in on a LoginViewModel. It shows loading, waits half a second, sends the profile
 * through a newly built SyncRepository, then hides loading and reports either success or errors.
 */
package app.login

import app.sync.SyncRepository
import app.sync.UserProfileRequest
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.delay

suspend fun LoginViewModel.signInRequest(email: String?, fullName: String?, userId: String?) {
    showLoading()
    delay(500L)
    val result = SyncRepository(
        analytics,
        accountGateway,
        tokenGateway,
        deviceInfoGateway,
        0
    ).signInWithApple(
        UserProfileRequest(email, fullName, userId)
    )
    when (result) {
        is Success -> {
            hideLoading()
            analytics.sendLogInSuccess("apple")
            // A null value is posted, so observers react to the emission itself rather than to its
            // content.
            loginSuccessSignal.postValue(null)
        }

        is Failure -> {
            hideLoading()
            analytics.sendLogInError("apple")
            showErrors(result.errors)
        }
    }
}
