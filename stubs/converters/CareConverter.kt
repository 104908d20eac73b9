// Stand-in for the care-list type converter at its old package, only the members that dao/BackgroundTask.kt uses.
package converters

import com.app.plant.data.models.db.PlantCareDb

object CareConverter {
    fun toCareList(value: String?): List<PlantCareDb>? = app.data.converters.CareConverter.toCareList(value)
}
