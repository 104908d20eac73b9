/*
 * Builds the legal screen's typed navigation arguments from a Bundle. fromBundle needs both the
 * "legal" and "placement" keys to be present and non-null. A missing key or a null value throws
 * IllegalArgumentException.
 */
package app.viewmodels.holders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.plant.domain.global.LegalType
import java.io.Serializable

data class LegalFragmentArgs(
    val legal: LegalType,
    val placement: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalFragmentArgs {
            // The class loader is set before any read so that the stored legal value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = LegalFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("legal")) {
                throw IllegalArgumentException("Required argument \"legal\" is missing and does not have an android:defaultValue")
            }
            // An enum LegalType passes this check because every Java enum is Serializable, so the
            // UnsupportedOperationException branch is reached only for other types.
            val legal: LegalType = if (Parcelable::class.java.isAssignableFrom(LegalType::class.java) ||
                Serializable::class.java.isAssignableFrom(LegalType::class.java)
            ) {
                // A present key mapped to null throws IllegalArgumentException; a value of another
                // type fails the cast instead.
                bundle.get("legal") as LegalType?
                    ?: throw IllegalArgumentException("Argument \"legal\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(LegalType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("placement")) {
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val placement = bundle.getString("placement") ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
            return LegalFragmentArgs(legal, placement)
        }
    }
}
