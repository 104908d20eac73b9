/*
 * Wraps the single plant that a photo recognition response returns.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class RecognitionPhotoResponseData(
    @SerializedName("plant") var plant: PlantResponseData,
)
