/*
 * Wraps one Plant. Equality and hash delegate entirely to Plant's own equals and hashCode, so two
 * wrappers match exactly when their plants do.
 */
package app.data

import com.app.plant.domain.models.Plant

class RecognitionPhoto(
  val plant: Plant
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecognitionPhoto) return false

    if (plant != other.plant) return false

    return true
  }

  override fun hashCode(): Int {
    return plant.hashCode()
  }

  override fun toString(): String {
    return "RecognitionPhoto(plant=$plant)"
  }
}
