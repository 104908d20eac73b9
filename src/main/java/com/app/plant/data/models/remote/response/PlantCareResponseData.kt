/*
 * Plant care entry that pairs a PlantCareTypeResponseData type with an integer period and a long
 * time value, all parsed from JSON.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class PlantCareResponseData(
    @SerializedName("type")
    var type: PlantCareTypeResponseData,
    @SerializedName("period")
    var period: Int,
    @SerializedName("time")
    var time: Long
)
