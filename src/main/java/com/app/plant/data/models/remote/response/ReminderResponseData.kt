/*
 * One reminder from JSON: numeric type and status codes plus an optional time, which may be null.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class ReminderResponseData(
    @SerializedName("type") var type: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("time") var time: Long?,
)
