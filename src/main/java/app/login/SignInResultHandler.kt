/*
 * Applies sign-in results to the fragment's views, with caseId fixed at construction choosing the
 * action: a progress toggle, error text, error backgrounds on an input, or navigating back.
 */
package app.login

import android.view.View
import app.navigation.NavigatorImpl
import com.app.plant.presentation.authorization.signin.SignInFragment
import com.laraun.plantapp.R

class SignInResultHandler(
    private val fragment: SignInFragment,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (caseId) {

            // Progress
            0 -> {
                // The cast has no null check, so this case needs a non-null Boolean.
                val isLoading = result as Boolean
                fragment.setProgressVisible(isLoading)
            }

            // Error message
            1 -> {
                // Null is allowed here and is set as the text, while the message view is still
                // made visible.
                val errorMessage = result as String?
                fragment.binding.errorMessage.visibility = View.VISIBLE
                fragment.binding.errorMessage.text = errorMessage
            }

            // Email error
            2 -> fragment.binding.emailLayout.setBackgroundResource(R.drawable.background_input_error)

            // Password error
            3 -> fragment.binding.passwordLayout.setBackgroundResource(R.drawable.background_input_error)

            // Navigate back
            else -> (fragment.navigator as NavigatorImpl).navigateBack()
        }
    }
}
