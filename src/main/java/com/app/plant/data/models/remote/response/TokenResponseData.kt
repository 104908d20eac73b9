/*
 * Gson model of a token reply, mapping snake_case JSON keys to access and refresh tokens, their
 * expiry, a Firebase token and an optional user profile.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class TokenResponseData(
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("refresh_token")
    var refreshToken: String,
    @SerializedName("expires_in")
    var expiresIn: Long,
    @SerializedName("custom_firebase_token")
    var firebaseToken: String,
    @SerializedName("user")
    var user: ProfileResponseData?
)
