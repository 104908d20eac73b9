/*
 * Holds the login screen's state: the typed email and password, the LiveData and MutableEvent
 * channels the UI observes, and the gateways the sign-in coroutines read. updateSubmitEnabled
 * drives the submit button from the two inputs, and showErrors turns ApiError codes into field
 * messages, error signals or the inherited errors list. Initializers run top to bottom, so the
 * first submit state is posted only after both validators exist.
 */
package app.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.data.ApiError
import app.events.MutableEvent
import app.plants.BaseViewModel
import app.preferences.IndexedFlow
import app.preferences.SplashPrefs
import app.validation.EmailInputValidator
import app.validation.PasswordInputValidator
import com.google.firebase.auth.AuthResult
import com.laraun.plantapp.R
import kotlinx.coroutines.launch

/**
 * The first four parameters are public vals because the e-mail and Google coroutines read them to
 * build a SyncRepository. plantsGateway and errorDispatcher are not kept as properties.
 */
class LoginViewModel(
    val tokenGateway: TokenManager,
    val accountGateway: AuthRepositoryController,
    val deviceInfoGateway: DeviceInfoProvider,
    val analytics: AnalyticsDispatcher,
    plantsGateway: PlantRepository,
    errorDispatcher: ErrorsDispatcher
) : BaseViewModel() {
    /**
     * Both stay null until the UI sets them, and updateSubmitEnabled treats null and empty alike.
     */
    var email: String? = null
    var password: String? = null
    val emailError = MutableLiveData<Int>()
    val emailErrorSignal = MutableEvent<Unit>()
    val passwordErrorSignal = MutableEvent<Unit>()
    val loginSuccessSignal = MutableEvent<Unit>()
    val googleSignInIntent = MutableEvent<Intent>()
    val submitEnabled = MutableLiveData<Boolean>()
    val hideErrorEvent = MutableEvent<Unit>()
    val messageSignal = MutableEvent<Int>()
    val errorMessage = MutableLiveData<String>()

    init {
        // This throws ClassCastException if the store is not a SplashPrefs.
        val store = accountGateway.store as SplashPrefs
        val data = store.stateDataStore(store.context).data
        IndexedFlow(data, store, 7).asLiveData()
        accountGateway.settingsFlow().asLiveData()
    }

    val emailValidator = EmailInputValidator(13)
    val passwordValidator = PasswordInputValidator(13)

    init {
        // This runs while both inputs are still null, so the first value posted to submitEnabled
        // is false.
        updateSubmitEnabled()
    }

    /** Signs in with the account the Apple sign-in gave. */
    fun onAppleSignIn(result: AuthResult) {
        val user = result.user!!
        viewModelScope.launch { signInRequest(user.email, user.displayName, user.uid) }
    }

    fun updateSubmitEnabled() {
        val email = email
        val password = password
        val enabled = email != null && email.length != 0 && password != null && password.length != 0
        submitEnabled.postValue(enabled)
    }

    // Maps server error codes to field messages; unknown codes go to the general error list
    fun showErrors(errors: List<ApiError>) {
        // Each error is handled on its own, so a list with codes 1 and 404 posts two values to
        // emailError in that order.
        errors.forEach { error ->
            when (error.code) {
                1 -> {
                    emailError.postValue(R.string.field_error_email_empty)
                    emailErrorSignal.postValue(null)
                }
                3 -> {
                    emailError.postValue(R.string.field_error_email_incorrect)
                    emailErrorSignal.postValue(null)
                }
                2 -> {
                    emailError.postValue(R.string.field_error_password_empty)
                    passwordErrorSignal.postValue(null)
                }
                5 -> {
                    emailError.postValue(R.string.field_error_password_short)
                    passwordErrorSignal.postValue(null)
                }
                8 -> {
                    passwordErrorSignal.postValue(null)
                    emailError.postValue(R.string.field_error_password_incorrect)
                }
                404 -> {
                    emailErrorSignal.postValue(null)
                    passwordErrorSignal.postValue(null)
                    emailError.postValue(R.string.field_error_email_or_password_no_exist)
                }
                422 -> {
                    emailErrorSignal.postValue(null)
                    // A missing server message is posted as an empty string rather than null.
                    errorMessage.postValue(error.message ?: "")
                }
                else -> {
                    // this.errors is the inherited property, not the parameter, and each unknown
                    // error is posted as its own one-element list.
                    this.errors.postValue(listOf(error))
                }
            }
        }
    }
}
