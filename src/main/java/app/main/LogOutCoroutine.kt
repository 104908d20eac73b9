/*
 * Calls the view model's logOut with the view model as the receiver, and does nothing else.
 */
package app.main

/**
 * Lets non-suspending callbacks, such as sign-out listeners, trigger the log-out.
 */
suspend fun logOutCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        logOut()
    }
}
