/*
 * Request body for registering a device's push token, where Gson writes each field under its
 * SerializedName key, so pushToken becomes push_token.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class SendPushTokenRequest(
    @SerializedName("push_token")
    var pushToken: String,
    @SerializedName("udid")
    var udid: String,
    @SerializedName("platform")
    var platform: String
)
