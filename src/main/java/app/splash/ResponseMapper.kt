package app.splash

import com.app.plant.data.models.remote.response.MessageResponseData
import com.app.plant.data.models.remote.response.NotificationHistoryResponseData
import com.app.plant.data.models.remote.response.PlantDailyResponseData
import com.app.plant.data.models.remote.response.PlantResponseData
import com.app.plant.data.models.remote.response.ProfileResponseData
import com.app.plant.data.models.remote.response.ReminderResponseData
import com.app.plant.data.models.remote.response.ShareLinkResponseData
import com.app.plant.data.models.remote.response.StatusResponseData
import com.app.plant.data.models.remote.response.TokenResponseData
import com.app.plant.data.models.toDomain

// Each mode selects one conversion of the given value.
class ResponseMapper(
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * A value of the wrong type fails at the cast, and a null value fails in every casting mode.
     * For list modes only the List type is checked, so a wrong element fails later, inside map.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> Unit
        1 -> value == null
        4 -> Unit
        5 -> Unit
        6 -> (value as List<NotificationHistoryResponseData>).map { it.toDomain() }
        7 -> (value as ProfileResponseData).toDomain()
        8 -> (value as List<ReminderResponseData>).map { it.toDomain() }
        9 -> (value as ShareLinkResponseData).toDomain()
        // This mode only casts, so the raw response is passed through unconverted, unlike mode 11.
        10 -> value as MessageResponseData
        11 -> (value as MessageResponseData).toDomain()
        12 -> (value as List<MessageResponseData>).map { it.toDomain() }
        13 -> (value as ReminderResponseData).toDomain()
        14 -> (value as TokenResponseData).toDomain()
        15 -> (value as TokenResponseData).toDomain()
        16 -> (value as TokenResponseData).toDomain()
        17 -> (value as TokenResponseData).toDomain()
        18 -> (value as TokenResponseData).toDomain()
        19 -> (value as StatusResponseData).toDomain()
        20 -> (value as StatusResponseData).toDomain()
        21 -> (value as StatusResponseData).toDomain()
        22 -> (value as List<MessageResponseData>).map { it.toDomain() }
        23 -> (value as List<MessageResponseData>).map { it.toDomain() }
        // Returns the string itself, and any non-String value fails here.
        24 -> value as String
        25 -> (value as PlantResponseData).toDomain()
        26 -> (value as PlantResponseData).toDomain()
        27 -> {
            val data = value as PlantDailyResponseData
            val plant = data.plant.toDomain()
            plant.amazonLink = data.amazonLink
            plant.title = data.name
            plant.imagePlantDaily = data.appImage
            plant.description = data.description
            plant
        }
        // Any mode without its own branch, such as 2, 3 or 29, falls to the else branch and must
        // be given a list of plant responses.
        28 -> (value as PlantResponseData).toDomain()
        else -> (value as List<PlantResponseData>).map { it.toDomain() }
    }
}
