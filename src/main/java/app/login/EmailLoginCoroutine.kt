/*
 * Runs one e-mail and password sign-in for LoginViewModel as a suspend call. It shows loading,
 * waits half a second, then passes a SyncRepository built from the view model's gateways, together
 * with a LoginRequest, to ClassLoaderUtils.retryWithDelay. The awaited result picks the branch,
 * and each branch hides loading before it reports to analytics under the "e-mail" label.
 */
package app.login

import app.loader.ClassLoaderUtils
import app.result.Failure
import app.result.Success
import app.sync.LoginRequest
import app.sync.SyncRepository
import kotlinx.coroutines.delay

internal class EmailLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run() {
        val dispatcher = viewModel.analytics
        viewModel.showLoading()
        delay(500L)
        val repository = SyncRepository(
            analytics = dispatcher,
            accountGateway = viewModel.accountGateway,
            tokenGateway = viewModel.tokenGateway,
            deviceInfoGateway = viewModel.deviceInfoGateway,
            2
        )
        val request = LoginRequest(
            email = email,
            password = password
        )
        val future = ClassLoaderUtils.retryWithDelay(repository, request)
        // On Success loginSuccessSignal fires, and on Failure the error list goes to showErrors to
        // be mapped onto fields.
        when (val result = future.await()) {
            is Success -> {
                viewModel.hideLoading()
                dispatcher.sendLogInSuccess("e-mail")
                viewModel.loginSuccessSignal.postValue(null)
            }
            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
                dispatcher.sendLogInError("e-mail")
                viewModel.showErrors(errors)
            }
        }
    }
}
