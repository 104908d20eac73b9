/*
 * Holds one plant care type as Gson reads it from JSON: a numeric id and its name.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class PlantCareTypeResponseData(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
)
