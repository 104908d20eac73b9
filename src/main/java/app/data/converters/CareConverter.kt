/*
 * Lets Room store a plant's care list as JSON text and read it back, with null kept as null both
 * ways.
 */
package app.data.converters

import androidx.room.TypeConverter
import com.app.plant.data.models.db.PlantCareDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Room converter for a plant row's care list, kept as JSON text in the care column. */
object CareConverter {
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type, so Gson rebuilds PlantCareDb objects rather than maps.
     */
    private val listType = object : TypeToken<List<PlantCareDb>>() {}.type

    @JvmStatic
    @TypeConverter
    fun fromCare(care: List<PlantCareDb>?): String? = care?.let { gson.toJson(it, listType) }

    @JvmStatic
    @TypeConverter
    fun toCareList(value: String?): List<PlantCareDb>? = value?.let { gson.fromJson(it, listType) }
}
