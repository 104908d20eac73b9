/*
 * Wraps the status string of a JSON response, which may be null.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class StatusResponseData(
    @SerializedName("status") var status: String?,
)
