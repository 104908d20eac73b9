/*
 * Gson request body for authentication that adds optional identity fields to the device and app
 * details also sent in AuthGhostRequestData.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class AuthServiceRequestData(
    @SerializedName("email")
    var email: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("fullName")
    var fullName: String?,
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
