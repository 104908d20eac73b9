/*
 * Holds the sign-up screen's navigation arguments and rebuilds them from a Bundle, filling in
 * defaults for absent keys.
 */
package app.login2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    val referrer: String,
    val logOut: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // Setting the class loader lets values unparcelled from the bundle resolve against
            // this class's loader.
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val referrer: String?
            if (bundle.containsKey("referrer")) {
                referrer = bundle.getString("referrer")
                // A "referrer" key that is present but null is rejected, while an absent key falls
                // back to "empty".
                if (referrer == null) {
                    throw IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.")
                }
            } else {
                referrer = "empty"
            }
            val logOut: Boolean
            // logOut defaults to false when "log_out" is absent.
            logOut = if (bundle.containsKey("log_out")) {
                bundle.getBoolean("log_out")
            } else {
                false
            }
            return SignUpFragmentArgs(referrer, logOut)
        }
    }
}
