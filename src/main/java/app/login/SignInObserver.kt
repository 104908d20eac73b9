/*
 * Reacts to observed values for the sign-in and profile screens, with caseId choosing how result
 * is cast and which view is updated. Cases 0 to 5 cast target to SignInFragment: they show or hide
 * the error text, toggle the submit button, show an error list, launch an intent, or start sync
 * and navigate. Any other caseId casts target to ProfileFragment and writes the user text.
 */
package app.login

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.chats.BaseFragment
import app.data.ApiError
import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import com.app.plant.presentation.authorization.signin.SignInFragment
import com.app.plant.presentation.menu.settings.profile.ProfileFragment

class SignInObserver(
    private val target: BaseFragment,
    private val caseId: Int
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (caseId) {

            // Error signal
            0 -> {
                val errorId = result as Int?
                (target as SignInFragment).binding.errorMessage.visibility = View.VISIBLE
                // The value is passed as a string resource id, and the !! makes a null emission
                // throw here.
                target.binding.errorMessage.setText(errorId!!)
            }

            // Navigation signal
            1 -> {
                (target as SignInFragment).plantsSyncViewModel.startSync()
                (target.navigator as NavigatorImpl).navigate(NavRoute.SIGN_IN_TO_BOTTOM_MENU)
            }

            // Activity result signal
            2 -> {
                (target as SignInFragment).signInLauncher.launch(result as Intent)
            }

            // Submit button
            3 -> {
                (target as SignInFragment).binding.signInButton.isEnabled = result as Boolean
            }

            // Show errors
            4 -> {
                (target as SignInFragment).showErrors(result as List<ApiError>)
            }

            // Reset errors
            5 -> {
                (target as SignInFragment).binding.errorMessage.visibility = View.GONE
            }

            // Profile text
            else -> {
                // The cast accepts null, so a null emission is passed straight to setText.
                val email = result as String?
                (target as ProfileFragment).binding.userText.setText(email)
            }
        }
    }
}
