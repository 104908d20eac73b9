/*
 * Runs a Google sign-in for LoginViewModel as a suspend call. It shows loading, pauses 500 ms,
 * then sends a UserProfileUpdateRequest through a SyncRepository built with 1 as its last argument
 * to ClassLoaderUtils.retryWithDelay. Whichever way the awaited result goes, loading is hidden
 * first and the outcome is logged under the "google" label.
 */
package app.login

import app.loader.ClassLoaderUtils
import app.result.Failure
import app.result.Success
import app.sync.SyncRepository
import app.sync.UserProfileUpdateRequest
import kotlinx.coroutines.delay

internal class GoogleLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String?,
    private val fullName: String?,
    private val userId: String?
) {
    suspend fun run() {
        val dispatcher = viewModel.analytics
        viewModel.showLoading()
        // The pause comes after showLoading, so the loading state is posted before any repository
        // work starts.
        delay(500L)
        val repository = SyncRepository(
            analytics = dispatcher,
            accountGateway = viewModel.accountGateway,
            tokenGateway = viewModel.tokenGateway,
            deviceInfoGateway = viewModel.deviceInfoGateway,
            1
        )
        // The Google account's e-mail, name and id fill the request's email, fullName and userId.
        val request = UserProfileUpdateRequest(email, fullName, userId)
        // email, fullName and userId are nullable and go into the request unchecked.
        val future = ClassLoaderUtils.retryWithDelay(repository, request)
        when (val result = future.await()) {
            is Success -> {
                viewModel.hideLoading()
                dispatcher.sendLogInSuccess("google")
                viewModel.loginSuccessSignal.postValue(null)
            }
            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
                dispatcher.sendLogInError("google")
                viewModel.showErrors(errors)
            }
        }
    }
}
