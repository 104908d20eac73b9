/*
 * One observer class serves several LiveData streams of the sign-up fragment. The id chosen at
 * construction picks which UI effect each value drives: error text, starting sync and moving on,
 * launching a sign-in intent, enabling submit, listing errors, hiding the message, toggling
 * progress, or marking the email or password field. Values arrive as Any? and are cast per id, so
 * each id must be paired with a stream of the matching type or the cast throws ClassCastException.
 */
package app.login2

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.data.ApiError
import app.navigation.NavRoute
import com.app.plant.presentation.authorization.signup.SignUpFragment
import com.laraun.plantapp.R

class SignUpObserver(
    private val id: Int,
    private val fragment: SignUpFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> with(fragment) {
                binding.apply {
                    // Id 0 expects a string resource id, and id 4 a literal string; both show the
                    // same errorMessage view.
                    val message = value as Int
                    errorMessage.visibility = View.VISIBLE
                    errorMessage.setText(message)
                }
            }
            1 -> with(fragment) {
                // Sync is started before navigating to the bottom menu, and the emitted value is
                // ignored.
                syncViewModel.value.startSync()
                navigator.navigate(NavRoute.SIGN_UP_TO_BOTTOM_MENU)
            }
            2 -> with(fragment) {
                val intent = value as Intent
                signInLauncher.launch(intent)
            }
            3 -> with(fragment) { binding.submitButton.isEnabled = value as Boolean }
            4 -> {
                val message = value as String
                with(fragment) {
                    binding.apply {
                        errorMessage.visibility = View.VISIBLE
                        errorMessage.text = message
                    }
                }
            }
            5 -> fragment.showErrors(value as List<ApiError>)
            6 -> fragment.binding.errorMessage.visibility = View.GONE
            7 -> with(fragment) { setProgressVisible(value as Boolean) }
            8 -> fragment.binding.emailField.setBackgroundResource(R.drawable.background_input_error)
            else -> {
                with(fragment) { binding.passwordField.setBackgroundResource(R.drawable.background_input_error) }
            }
        }
    }
}
