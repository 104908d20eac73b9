/*
 * One notification-history entry with a title, a body, the related plant's id and a time value.
 * The JSON key icon fills image, which is the only nullable field.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class NotificationHistoryResponseData(
    @SerializedName("title")
    var title: String,
    @SerializedName("body")
    var body: String,
    @SerializedName("plantId")
    var plantId: String,
    @SerializedName("time")
    var time: Long,
    @SerializedName("icon")
    var image: String?
)
