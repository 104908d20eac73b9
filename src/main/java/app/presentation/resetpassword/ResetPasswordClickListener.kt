/*
 * Handles taps on the reset-password screen; the type given at construction picks the action,
 * where 0 sends a reset email and any other value navigates back.
 */
package app.presentation.resetpassword

import android.view.View
import androidx.lifecycle.viewModelScope
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment
import kotlinx.coroutines.launch

class ResetPasswordClickListener(
    private val fragment: ResetPasswordFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val vm = fragment.viewModel
                val email = fragment.binding.emailInput.text.toString()
                if (vm.isReady()) {
                    vm.resetErrorEvent.postValue(null)
                    // The email is read before the launch, so later edits to the field don't
                    // change the request, and the view model's scope lets the send run past this
                    // tap.
                    vm.viewModelScope.launch { sendResetEmail(vm, email) }
                }
            }
            else -> {
                fragment.navigator.navigateBack()
            }
        }
    }
}
