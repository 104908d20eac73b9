/*
 * Body of a reminder-settings request. All three fields are nullable, and Gson by default leaves
 * null fields out of the JSON it writes.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class SetReminderRequestData(
    @SerializedName("type")
    var type: Int?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("time")
    var time: Long?,
)
