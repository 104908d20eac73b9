/*
 * Holds the four numbers for a plant care request; Gson writes plantId under the key plant_id.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class PlantCareSetRequestData(
    @SerializedName("type")
    var type: Int,

    @SerializedName("period")
    var period: Int,

    @SerializedName("plant_id")
    var plantId: Long,

    @SerializedName("time")
    var time: Int
)
