/*
 * Handles clicks on the sign-in screen, with caseId choosing which button this listener serves.
 * The navigation cases hand routes to the fragment's navigator. The submit, Google, Apple and
 * leave cases act only when the view model reports isReady. Depending on the case, they then start
 * a coroutine in viewModelScope, post an intent for someone else to launch, or begin Apple
 * sign-in.
 */
package app.login

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import app.support.AuthBytes
import app.support.GoogleSignInHelper
import com.app.plant.presentation.authorization.signin.SignInFragment
import kotlinx.coroutines.launch

class SignInClickListener(
    private val fragment: SignInFragment,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {

            // Sign up button
            0 -> {
                // These keys match the SignInFragmentArgs constants, so the sign-up screen
                // receives the same referrer and log-out flag this screen got.
                val navArgs = bundleOf(
                    "referrer" to fragment.navArgs.value.referrer,
                    "log_out" to fragment.navArgs.value.logOut
                )
                (fragment.navigator as NavigatorImpl).navigate(NavRoute.SIGN_IN_TO_SIGN_UP, navArgs)
            }

            // Reset password button
            1 -> (fragment.navigator as NavigatorImpl).navigate(NavRoute.SIGN_IN_TO_RESET_PASSWORD)

            // Submit button
            2 -> {
                val viewModel = fragment.viewModel
                // Inputs are read at click time, before isReady is checked.
                val email = fragment.binding.email.text.toString()
                val password = fragment.binding.password.text.toString()
                if (viewModel.isReady()) {
                    // Clears any visible error before the new attempt starts.
                    viewModel.hideErrorEvent.postValue(null)
                    // The login runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when this view goes away.
                    viewModel.viewModelScope.launch {
                        EmailLoginCoroutine(viewModel, email, password).run()
                    }
                }
            }

            // Google sign in button
            3 -> {
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                if (viewModel.isReady()) {
                    val intent = GoogleSignInHelper.getGoogleSignInIntent(activity)
                    // The intent is only posted here, so an observer of googleSignInIntent must
                    // launch it.
                    viewModel.googleSignInIntent.postValue(intent)
                }
            }

            // Apple sign in button
            4 -> {
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                if (viewModel.isReady()) {
                    // The first lambda forwards the Apple sign-in result to onAppleSignIn on the
                    // view model.
                    AuthBytes.startAppleSignIn(
                        activity,
                        { viewModel.onAppleSignIn(it) },
                        { }
                    )
                }
            }

            // Leave sign in
            else -> {
                // After a log out, leaving skips sign-in instead of navigating back.
                if (fragment.navArgs.value.logOut) {
                    val viewModel = fragment.viewModel
                    if (viewModel.isReady()) {
                        viewModel.viewModelScope.launch {
                            SkipLoginCoroutine(viewModel).run()
                        }
                    }
                } else {
                    (fragment.navigator as NavigatorImpl).navigateBack()
                }
            }
        }
    }
}
