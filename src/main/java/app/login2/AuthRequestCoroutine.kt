/*
 * Runs the sign-up request for a user who signed in elsewhere, inside a SignUpViewModel. It shows
 * loading, waits half a second, builds a SyncRepository and a UserProfileRequest from the given
 * email, name and id, and awaits ClassLoaderUtils.retryWithDelay. On Success or Failure it hides
 * loading and sends analytics tagged "apple", then either posts loginSuccess or passes the errors
 * to handleErrors.
 */
package app.login2

import app.loader.ClassLoaderUtils
import app.result.Failure
import app.result.Success
import app.sync.SyncRepository
import app.sync.UserProfileRequest
import kotlinx.coroutines.delay

suspend fun authRequest(
    viewModel: SignUpViewModel,
    email: String?,
    fullName: String?,
    userId: String?,
) = viewModel.run {
        showLoading()
        delay(500L)
        val repository = SyncRepository(analytics, accountGateway, tokenGateway, deviceInfoGateway, 0)
        val request = UserProfileRequest(
            email = email,
            fullName = fullName,
            userId = userId
        )

        val result = ClassLoaderUtils.retryWithDelay( repository, request).await()

        // Both branches hide loading, so the spinner shown at the start is cleared however the
        // request ends.
        when(result) {
            is Success -> {
                hideLoading()
                analytics.sendSignUpSuccess("apple")
                loginSuccess.postValue(null)
            }
            is Failure -> {
                hideLoading()
                analytics.sendSignUpError("apple")
                handleErrors(result.errors)
            }
        }
    }
