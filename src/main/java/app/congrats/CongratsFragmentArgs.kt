/*
 * Carries the Plant argument for the congratulations screen and rebuilds it from a navigation
 * Bundle. fromBundle checks that the "plantItem" key exists, that Plant is Parcelable or
 * Serializable, and that the stored value is non-null, and throws if any check fails.
 */
package app.congrats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.plant.domain.models.Plant
import java.io.Serializable

class CongratsFragmentArgs(
    val plantItem: Plant,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is CongratsFragmentArgs) return false

        if (plantItem != other.plantItem) return false

        return true
    }

    override fun hashCode(): Int {
        return plantItem.hashCode()
    }

    override fun toString(): String =
        "AddMyPlantsCongratulationsFragmentArgs(plantItem=$plantItem)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CongratsFragmentArgs {
            // Sets the class loader first so that a Parcelable Plant stored in the bundle can be
            // unmarshalled when it is read.
            bundle.classLoader = CongratsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("plantItem")) {
                throw IllegalArgumentException(
                    "Required argument " +
                        "\"plantItem\" is missing and does not have an android:defaultValue",
                )
            }
            // This check depends only on the Plant type, not on the bundle, so it gives the same
            // answer on every call.
            if (Parcelable::class.java.isAssignableFrom(
                    Plant::class.java,
                ) || Serializable::class.java.isAssignableFrom(Plant::class.java)
            ) {
                // A key that is present but holds null passes the containsKey check, so it is
                // rejected here instead.
                val plantItem = bundle.get("plantItem") as Plant?
                if (plantItem == null) {
                    throw IllegalArgumentException(
                        "Argument " +
                            "\"plantItem\" is marked as non-null but was passed a null value.",
                    )
                }
                return CongratsFragmentArgs(plantItem)
            } else {
                throw UnsupportedOperationException(
                    Plant::class.java.name +
                        " must implement Parcelable or " +
                        "Serializable or must be an Enum.",
                )
            }
        }
    }
}
