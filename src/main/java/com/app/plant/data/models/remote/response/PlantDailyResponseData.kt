/*
 * Maps a daily plant entry from JSON, pairing a purchase link and optional image, text and name
 * with a nested full plant record.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class PlantDailyResponseData(
    @SerializedName("amazon_link") var amazonLink: String,
    @SerializedName("app_image") var appImage: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("plant") var plant: PlantResponseData
)
