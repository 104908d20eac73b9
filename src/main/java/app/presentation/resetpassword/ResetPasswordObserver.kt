/*
 * Applies one view-model stream to the reset-password views; the type given at construction
 * decides how each value is cast and used. It covers progress, the input error background, error
 * text, navigation, button state, API errors, or hiding the error.
 */
package app.presentation.resetpassword

import android.view.View
import androidx.lifecycle.Observer
import app.data.ApiError
import app.navigation.NavRoute
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment
import com.laraun.plantapp.R

class ResetPasswordObserver(
    private val fragment: ResetPasswordFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Types 0, 4 and 5 cast the value, so each instance must observe a stream whose
                // values match that cast.
                val loading = value as Boolean
                if (loading) fragment.showProgress() else fragment.hideProgress()
            }
            1 -> {
                fragment.binding.emailInputContainer.setBackgroundResource(R.drawable.background_input_error)
            }
            2 -> {
                val msgRes = value as Int?
                fragment.binding.errorMessage.visibility = View.VISIBLE
                // The value is used as a string resource id for setText.
                fragment.binding.errorMessage.setText(msgRes!!)
            }
            3 -> {
                fragment.navigator.navigate(NavRoute.RESET_PASSWORD_TO_RESET_PASSWORD_MESSAGE)
            }
            4 -> {
                val enabled = value as Boolean
                fragment.binding.sendButton.isEnabled = enabled
            }
            5 -> {
                val errors = value as List<ApiError>
                fragment.showErrors(errors)
            }
            else -> {
                // Any type above 5 ignores the value and only hides the error message.
                fragment.binding.errorMessage.visibility = View.GONE
            }
        }
    }
}
