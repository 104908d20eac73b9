/*
 * Holds the reset-password screen's state: the email, live data for the error text and button, and
 * events for input errors, navigation and reset errors, plus the gateway used by the send flow.
 */
package app.presentation.resetpassword

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.events.MutableEvent
import app.plants.BaseViewModel

class ResetPasswordViewModel(
    val accountGateway: AuthRepositoryController,
    @JvmField val analytics: AnalyticsDispatcher
) : BaseViewModel() {

    @JvmField var email: String? = null

    @JvmField val errorMessage = MutableLiveData<Int>()
    @JvmField val inputErrorEvent = MutableEvent<Unit>()
    @JvmField val navigationEvent = MutableEvent<Unit>()
    @JvmField val buttonEnabled = MutableLiveData<Boolean>()
    val resetErrorEvent = MutableEvent<Unit>()

    init {
        // The email is still null when init runs, so this posts false and the button starts
        // disabled.
        buttonEnabled.postValue(!email.isNullOrEmpty())
    }
}
