/*
 * Handles every click on the sign-up screen, with the id fixed at construction choosing the
 * action: 0 opens sign-in, 1 logs in with email and password, 2 asks for a Google sign-in intent,
 * 3 starts Apple sign-in, and any other id either skips sign-up or navigates back, depending on
 * the logOut argument. The body runs with the fragment as receiver, so navigator, binding,
 * argsLazy and viewModel come from the fragment. The inner viewModel.run blocks make the view
 * model's events and handleErrors reachable without qualification. Actions that need the network
 * check connectivity first and report ApiError(1024) through handleErrors when offline.
 */
package app.login2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.data.ApiError
import app.navigation.NavRoute
import app.support.AuthBytes
import app.support.GoogleSignInHelper
import com.app.plant.presentation.PlantApplication
import com.app.plant.presentation.authorization.signup.SignUpFragment
import kotlinx.coroutines.launch

class SignUpClickListener(
    private val id: Int,
    private val fragment: SignUpFragment,
): View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.run {
            // Only looked up by the actions that need a connectivity check
            val connectivityManager by lazy {
                PlantApplication.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }

            // The id is qualified because inside fragment.run a bare id would resolve to the
            // Fragment's own view id, not to this listener's action id.
            when (this@SignUpClickListener.id) {
                // Forwards the current logOut argument to the sign-in screen under the "log_out"
                // key.
                0 -> navigator.navigateWithArgs(NavRoute.SIGN_UP_TO_SIGN_IN, bundleOf("log_out" to argsLazy.value.logOut))
                1 -> {
                    viewModel.run {
                        // Email and password are read at click time, before the coroutine starts,
                        // so the launched login uses the text as it was when tapped.
                        val email = binding.emailInput.text.toString()
                        val password = binding.passwordInput.text.toString()
                        if (isReady()) {
                            resetEvent.postValue(null)
                            viewModelScope.launch { loginWithEmail(email, password) }
                        }
                    }
                }
                2 -> {
                    viewModel.run {
                        val activity = requireActivity()
                        // True only when an active network reports Wi-Fi, cellular or Ethernet
                        // transport; no active network or no capabilities ends in false through
                        // the elvis.
                        val hasInternet = connectivityManager.activeNetwork?.let { network ->
                            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        } ?: false

                        if(hasInternet) {
                            // The Google intent is posted as an event rather than started here,
                            // which leaves its launch to whatever observes retryEvent.
                            retryEvent.postValue(GoogleSignInHelper.getGoogleSignInIntent(activity))
                        } else handleErrors(listOf(ApiError(1024)))
                    }
                }
                3 -> {
                    viewModel.run {
                        val activity = requireActivity()
                        val hasInternet = connectivityManager.activeNetwork?.let { network ->
                            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        } ?: false


                        if(hasInternet) {
                            // In the first callback, the signed-in user's email, display name and
                            // uid go to authRequest in viewModelScope; the second callback does
                            // nothing.
                            AuthBytes.startAppleSignIn(
                                activity,
                                { result ->
                                    val user = result.user!!
                                    viewModelScope.launch {
                                        authRequest(
                                            viewModel = this@run,
                                            email = user.email,
                                            fullName = user.displayName,
                                            userId = user.uid,
                                        )
                                    }
                                },
                                {}
                            )
                        } else handleErrors(listOf(ApiError(1024)))
                    }
                }
                else -> {
                    // With logOut set, this button skips sign-up behind the same connectivity
                    // check; without it, the user is taken back.
                    if (argsLazy.value.logOut) {
                        viewModel.run {
                            val hasInternet = connectivityManager.activeNetwork?.let { network ->
                                connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                }
                            } ?: false

                            if(hasInternet) {
                                viewModelScope.launch {  skipSignUp(viewModel = this@run) }
                            } else handleErrors(listOf(ApiError(1024)))
                        }
                    } else {
                        navigator.navigateBack()
                    }
                }
            }
        }
    }
}
