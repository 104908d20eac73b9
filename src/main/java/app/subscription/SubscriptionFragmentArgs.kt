/*
 * Holds the navigation arguments for the subscription screen, read from a Bundle by fromBundle. A
 * missing routeWithOnboarding defaults to false and a missing placement to "empty". A placement
 * key that is present with a null value throws IllegalArgumentException.
 */
package app.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionFragmentArgs(
    val routeWithOnboarding: Boolean,
    val placement: String,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
            val routeWithOnboarding =
                if (bundle.containsKey("routeWithOnboarding")) {
                    bundle.getBoolean("routeWithOnboarding")
                } else {
                    false
                }
            val placement =
                if (bundle.containsKey("placement")) {
                    bundle.getString("placement")
                        ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                } else {
                    "empty"
                }
            return SubscriptionFragmentArgs(
                routeWithOnboarding = routeWithOnboarding,
                placement = placement,
            )
        }
    }
}
