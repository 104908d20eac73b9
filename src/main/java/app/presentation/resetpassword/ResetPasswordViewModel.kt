package app.presentation.resetpassword

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.events.MutableEvent
import app.plants.BaseViewModel

class ResetPasswordViewModel(
    val accountGateway: AuthRepositoryController,
    val analytics: AnalyticsDispatcher
) : BaseViewModel() {

    var email: String? = null

    val loadingState = MutableLiveData<Int>()
    val inputErrorEvent = MutableEvent<Unit>()
    val navigationEvent = MutableEvent<Unit>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val resetErrorEvent = MutableEvent<Unit>()

    /**
     * email is still null when this runs, so the button always starts disabled; postValue delivers
     * it asynchronously.
     */
    init {
        val value = email
        buttonEnabled.postValue(!value.isNullOrEmpty())
    }
}
