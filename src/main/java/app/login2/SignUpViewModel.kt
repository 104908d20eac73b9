/*
 * Keeps the sign-up form's values and turns server errors into screen signals. The screen writes
 * email and password straight into the fields, then calls validateForm, which posts to
 * submitEnabled whether both hold text. handleErrors walks an error list and, for each code, posts
 * a string resource, server text or the raw error, raising emailError or passwordError to mark the
 * field at fault.
 */
package app.login2

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.laraun.plantapp.R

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
import app.support.AuthBytes
import app.support.GoogleSignInHelper

/**
 * Sign-up screen state. The email and password properties decide submitEnabled through validateForm.
 * Field and API errors come out through the LiveData and event fields.
 */
class SignUpViewModel(
    val tokenGateway: TokenManager,
    val accountGateway: AuthRepositoryController,
    val deviceInfoGateway: DeviceInfoProvider,
    val analytics: AnalyticsDispatcher,
    plantsGateway: PlantRepository,
    errorDispatcher: ErrorsDispatcher
) : BaseViewModel() {

    /**
     * These are plain fields with no setter logic, so assigning one leaves submitEnabled unchanged
     * until validateForm is called.
     */
    @JvmField var email: String? = null
    @JvmField var password: String? = null

    /**
     * errorResId holds a string resource id for known codes; errorMessage holds the server's own
     * text for code 422.
     */
    val errorResId = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Posted with null: only the arrival marks the field, and each post reaches one observer once.
     */
    val emailError = MutableEvent<Unit?>()
    val passwordError = MutableEvent<Unit?>()

    val loginSuccess = MutableEvent<Unit?>()
    val resetEvent = MutableEvent<Unit?>()
    val retryEvent = MutableEvent<Intent>()
    val submitEnabled = MutableLiveData<Boolean>()
    val refreshEvent = MutableEvent<Unit>()

    val googleSignInHelper = GoogleSignInHelper(13)
    val authBytes = AuthBytes(13)

    init {
        // Throws ClassCastException if the store is not a SplashPrefs.
        val store = accountGateway.store as SplashPrefs
        val data = store.dataStore(store.context).data
        IndexedFlow(data, store, 7).asLiveData()
        accountGateway.settingsFlow().asLiveData()
        // Both fields start null, so submit starts disabled.
        validateForm()
    }

    fun validateForm() {
        // Null and "" both count as missing. A whitespace-only value counts as filled.
        val isFormValid = !email.isNullOrEmpty() && !password.isNullOrEmpty()
        // postValue hands the value to the main thread, so this may be called from any thread, and
        // several quick calls can collapse into the last.
        submitEnabled.postValue(isFormValid)
    }

    /**
     * An empty list posts nothing, so whatever the screen showed stays. Example: codes 3 then 5
     * raise both emailError and passwordError, and both fields are marked, because they are
     * separate LiveData.
     */
    fun handleErrors(errorList: List<ApiError>) {
        // Errors are handled in list order. postValue keeps only the newest pending value, so with
        // several errors only the last resource id is shown.
        errorList.forEach { error ->
            when (error.code) {
                // Codes 1 and 3 mark the email field; codes 2, 5 and 8 mark the password field,
                // each with its own message.
                1 -> {
                    errorResId.postValue(R.string.field_error_email_empty)
                    emailError.postValue(null)
                }
                2 -> {
                    errorResId.postValue(R.string.field_error_password_empty)
                    passwordError.postValue(null)
                }
                3 -> {
                    errorResId.postValue(R.string.field_error_email_incorrect)
                    emailError.postValue(null)
                }
                5 -> {
                    errorResId.postValue(R.string.field_error_password_short)
                    passwordError.postValue(null)
                }
                8 -> {
                    passwordError.postValue(null)
                    errorResId.postValue(R.string.field_error_password_incorrect)
                }
                // Flags both fields, because this code does not single out either one.
                404 -> {
                    emailError.postValue(null)
                    passwordError.postValue(null)
                    errorResId.postValue(R.string.field_error_email_or_password_no_exist)
                }
                422 -> {
                    emailError.postValue(null)
                    // A null message becomes an empty string. Only the email field is flagged.
                    errorMessage.postValue(error.message?: "") // Отображение текста с API
                }
                else -> {
                    // Each unknown error is posted alone as a one-element list.
                    errors.postValue(listOf(error)) // Если код ошибки неизвестен, выводим её как есть

                }
            }
        }
    }
}
