/*
 * Parses the account from the returned intent. If there is one, it launches the login in the
 * matching view model's scope, so the login is cancelled with that view model.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.login.GoogleLoginCoroutine
import app.login2.loginWithGoogle
import app.support.GoogleSignInHelper
import com.app.plant.presentation.authorization.signin.SignInFragment
import com.app.plant.presentation.authorization.signup.SignUpFragment
import kotlinx.coroutines.launch

/** The Google sign-in screen's result: kind 18 signs in with its account, any other kind signs up. */
class SignInResultCallback(private val fragment: Fragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // When no account is parsed, no login call is made.
        val account = GoogleSignInHelper.parseSignInResult(result.data) ?: return
        // kind must match the fragment: 18 needs a SignInFragment and any other kind needs a
        // SignUpFragment, or the cast throws ClassCastException.
        if (kind == 18) {
            val viewModel = (fragment as SignInFragment).viewModel
            viewModel.viewModelScope.launch { GoogleLoginCoroutine(viewModel, account.email, account.displayName, account.id).run() }
        } else {
            val viewModel = (fragment as SignUpFragment).viewModel
            viewModel.viewModelScope.launch { viewModel.loginWithGoogle(account.email, account.displayName, account.id) }
        }
    }
}
