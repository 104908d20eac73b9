/*
 * Carries an email and password together with platform, versions, device name, udid and timezone
 * as one JSON object.
 */
package com.app.plant.data.models.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AuthEmailRequestData (

    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String,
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
    var timezone: String,

)
