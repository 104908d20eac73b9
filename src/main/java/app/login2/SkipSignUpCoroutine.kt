/*
 * Guest sign-up for the sign-up screen: loading is shown, 500 ms pass, then a
 * DeviceRegistrationUseCase built from the view model's gateways runs a GuestLoginRequest.
 */
package app.login2

import app.loader.ClassLoaderUtils
import app.result.Failure
import app.result.Success
import app.subscription.ActionHandler
import app.sync.GuestLoginRequest
import app.sync.DeviceRegistrationUseCase
import kotlinx.coroutines.delay

/**
 * run makes the view model the receiver, so showLoading, the gateways and handleErrors all resolve
 * to it.
 */
suspend fun skipSignUp(viewModel: SignUpViewModel) = viewModel.run {
    showLoading()
    delay(500L)

    val useCase = DeviceRegistrationUseCase(accountGateway, tokenGateway, deviceInfoGateway)
    val request = GuestLoginRequest(
        keepUnauthorized = false,
    )
    // await suspends until the retried registration finishes.
    val result = ClassLoaderUtils.retryWithDelay(useCase, request).await()

    // On success, hideLoading is not called here; the value goes to ActionHandler id 5. On
    // failure, loading is hidden and the errors are passed on.
    when(result) {
        is Success -> ActionHandler(this, 5)(result.value)
        is Failure -> {
            hideLoading()
            // Known codes mark the email or password field through handleErrors.
            handleErrors(result.errors)
        }
    }
}
