/*
 * Holds the sign-in screen's navigation arguments and reads them from a Bundle, filling in
 * defaults for any absent keys.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val referrer: String,
    val logOut: Boolean
) : NavArgs {

    companion object {

        // Arguments constants
        const val NAV_ARG_REFERRER = "referrer"
        const val NAV_ARG_LOG_OUT = "log_out"

        // From Bundle
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The class loader is set before reading so values unparcel with this app's classes.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader

            // A missing key yields "empty", but a key that is present with a null value throws.
            val referrer = if (bundle.containsKey(NAV_ARG_REFERRER)) {
                bundle.getString(NAV_ARG_REFERRER)
                    ?: throw IllegalArgumentException("""Argument "$NAV_ARG_REFERRER" is marked as non-null but was passed a null value.""")
            } else {
                "empty"
            }
            // An absent key means false, so a bundle holding only a referrer gives logOut = false.
            val logOut = bundle.containsKey(NAV_ARG_LOG_OUT) && bundle.getBoolean(NAV_ARG_LOG_OUT)
            return SignInFragmentArgs(referrer, logOut)
        }
    }
}
