/*
 * Gson request body carrying only device and app details, with no email or user ID; each property
 * is written under the key in its SerializedName annotation.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class AuthGhostRequestData(
    @SerializedName("platform")
    var platform: String,
    @SerializedName("platformVersion")
    var platformVersion: String,
    @SerializedName("appVersion")
    var appVersion: String,
    @SerializedName("deviceName")
    var deviceName: String,
    @SerializedName("udid")
    var udid: String,
    @SerializedName("timezone")
    var timezone: String
)
