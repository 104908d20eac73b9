/*
 * Returns codes instead of throwing. validateCredentials keeps only failures, e-mail first, so an
 * empty list means both fields pass. Each field yields at most one error, because the emptiness
 * check runs first.
 */
package app.validation

import android.util.Patterns
import app.data.ApiError

/**
 * Form checks; a failure is an ApiError with the code the screens map to a field message:
 * 1 email empty, 3 email incorrect, 2 password empty, 5 password too short.
 */
object Validators {
    private const val PASSWORD_MIN_LENGTH = 6

    fun validateEmail(email: String?): ApiError? = when {
        email.isNullOrEmpty() -> ApiError(1)
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ApiError(3)
        else -> null
    }

    fun validatePassword(password: String?): ApiError? = when {
        password.isNullOrEmpty() -> ApiError(2)
        // Whitespace counts, so six spaces pass; five characters give code 5, and six pass.
        password.length < PASSWORD_MIN_LENGTH -> ApiError(5)
        else -> null
    }
}

fun validateCredentials(email: String?, password: String?): List<ApiError> =
    listOfNotNull(Validators.validateEmail(email), Validators.validatePassword(password))

/** Validator instances the sign-in view model keeps; kind is the form's id. */
class EmailInputValidator(val kind: Int)

class PasswordInputValidator(val kind: Int)
