package app.data.repository

import app.splash.ResponseMapper
import com.app.plant.data.models.remote.response.CloakingResponseData
import com.app.plant.data.models.remote.response.PlantDailyResponseData
import com.app.plant.data.models.remote.response.PlantResponseData
import com.app.plant.data.models.remote.response.RecognitionPhotoResponseData
import com.app.plant.data.models.remote.response.SubscriptionInfoResponseData
import com.app.plant.data.models.remote.response.SubscriptionStatusResponseData
import com.app.plant.data.models.remote.response.TokenResponseData
import com.app.plant.data.models.toDomain

/**
 * Maps a response's data to its domain form by its type; lists are mapped element by element and
 * other data passes unchanged. A recognition result becomes its plant.
 */
fun mapBaseResponseToBasicResponse(data: Any?): Any? = when (data) {
    is List<*> -> data.map(::mapBaseResponseToBasicResponse)
    is PlantDailyResponseData -> ResponseMapper(27)(data)
    is PlantResponseData -> data.toDomain()
    is RecognitionPhotoResponseData -> data.toDomain().plant
    is SubscriptionStatusResponseData -> data.toDomain()
    is SubscriptionInfoResponseData -> data.toDomain()
    is CloakingResponseData -> data.toDomain()
    is TokenResponseData -> data.toDomain()
    else -> data
}
