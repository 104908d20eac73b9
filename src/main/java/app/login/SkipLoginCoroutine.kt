/*
 * Signs in as a guest from the login view model. It shows loading, waits 500 ms, then builds a
 * DeviceRegistrationUseCase from the view model's gateways and runs a GuestLoginRequest built with
 * false. The result is awaited in this coroutine, so run returns only after the outcome has been
 * passed on.
 */
package app.login

import app.loader.ClassLoaderUtils
import app.result.Failure
import app.result.Success
import app.subscription.ActionHandler
import app.sync.GuestLoginRequest
import app.sync.DeviceRegistrationUseCase
import kotlinx.coroutines.delay

internal class SkipLoginCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.showLoading()
        // Loading is already shown, so it stays up for at least this half second.
        delay(500L)
        val useCase = DeviceRegistrationUseCase(
            accountGateway = viewModel.accountGateway,
            tokenGateway = viewModel.tokenGateway,
            deviceInfoGateway = viewModel.deviceInfoGateway
        )
        val request = GuestLoginRequest(false)
        val future = ClassLoaderUtils.retryWithDelay(useCase, request)
        val result = future.await()
        // The handler is built after the await, so it exists for both outcomes but is only used on
        // success.
        val handler = ActionHandler(viewModel, 2)
        // Only the failure branch hides loading here. On success the value goes to ActionHandler
        // unchanged.
        when (result) {
            is Success -> handler.invoke(result.value)
            is Failure -> {
                val errors = result.errors
                viewModel.hideLoading()
                viewModel.showErrors(errors)
            }
        }
    }
}
