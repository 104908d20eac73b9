/*
 * Typed navigation arguments for the recognition description screen, built from a Bundle.
 * fromBundle checks that the plantItem key exists, that Plant can be stored in a Bundle, and that
 * the stored value is non-null, and throws if any check fails.
 */
package recognition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.plant.domain.models.Plant
import java.io.Serializable

data class RecognitionDescriptionFragmentArgs(
    val plantItem: Plant,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecognitionDescriptionFragmentArgs {
            // The class loader is set before reading so that the Plant value can be unmarshalled
            // with this app's classes.
            bundle.classLoader = RecognitionDescriptionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("plantItem")) {
                throw IllegalArgumentException("Required argument \"plantItem\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the Plant type, not on the bundle's contents.
            if (!Parcelable::class.java.isAssignableFrom(Plant::class.java) &&
                !Serializable::class.java.isAssignableFrom(
                    Plant::class.java,
                )
            ) {
                throw UnsupportedOperationException(Plant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails with IllegalArgumentException.
            val plantItem = bundle.get("plantItem") as Plant?
                ?: throw IllegalArgumentException("Argument \"plantItem\" is marked as non-null but was passed a null value.")
            return RecognitionDescriptionFragmentArgs(plantItem)
        }
    }
}
