/*
 * Navigation arguments for the plant description screen, built from a Bundle by fromBundle. Every
 * key is optional. A missing plantItem gives null, a missing plantId or plantType gives "0", and a
 * missing referrer gives "empty". If one of the three string keys is present but holds null,
 * IllegalArgumentException is thrown.
 */
package app.plantdescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.plant.domain.models.Plant
import java.io.Serializable

data class PlantDescriptionFragmentArgs(
    val plantItem: Plant?,
    val plantId: String,
    val plantType: String,
    val referrer: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlantDescriptionFragmentArgs {
            // The class loader is set before any read so that a Parcelable Plant can be
            // unmarshalled with this module's classes.
            bundle.classLoader = PlantDescriptionFragmentArgs::class.java.classLoader
            val plant: Plant?
            if (bundle.containsKey("plantItem")) {
                // This check looks only at the Plant class, not the bundle, so it gives the same
                // answer on every call; if it fails, every bundle containing plantItem throws.
                if (Parcelable::class.java.isAssignableFrom(Plant::class.java)
                    || Serializable::class.java.isAssignableFrom(Plant::class.java)
                ) {
                    // A plantItem key mapped to null yields a null plant without error, unlike the
                    // string arguments.
                    plant = bundle.get("plantItem") as Plant?
                } else {
                    throw UnsupportedOperationException(Plant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                plant = null
            }
            var plantId: String
            // Example: a bundle with no plantId key yields "0", but one holding plantId = null
            // throws.
            plantId = if (bundle.containsKey("plantId")) {
                val tmpId = bundle.getString("plantId")
                tmpId ?: throw IllegalArgumentException("Argument \"plantId\" is marked as non-null but was passed a null value.")
            } else "0"
            var plantType: String
            plantType = "0"
            if (bundle.containsKey("plantType")) {
                val tmpType = bundle.getString("plantType")
                tmpType ?: throw IllegalArgumentException("Argument \"plantType\" is marked as non-null but was passed a null value.")
                plantType = tmpType
            }
            var referrer: String
            referrer = "empty"
            if (bundle.containsKey("referrer")) {
                val r = bundle.getString("referrer")
                r ?: throw IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.")
                referrer = r
            }
            return PlantDescriptionFragmentArgs(plant, plantId, plantType, referrer)
        }
    }
}
