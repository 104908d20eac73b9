/*
 * On each edit, copies the field's text into the view model, sets that field's layout background
 * to background_input_state, and then asks the view model to recompute whether submit is enabled.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import com.app.plant.presentation.authorization.signin.SignInFragment
import com.laraun.plantapp.R

/** Keeps a sign-in field in the view model as it is typed: index 0 the password, any other the e-mail. */
class SignInTextWatcher(private val fragment: SignInFragment, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        if (index == 0) {
            // On a null Editable, s.toString() gives the text "null", not a null value.
            viewModel.password = s.toString()
            fragment.binding.passwordLayout.setBackgroundResource(R.drawable.background_input_state)
        } else {
            viewModel.email = s.toString()
            fragment.binding.emailLayout.setBackgroundResource(R.drawable.background_input_state)
        }
        // Runs after either field changes, so the submit state always follows both current values.
        viewModel.updateSubmitEnabled()
    }
}
