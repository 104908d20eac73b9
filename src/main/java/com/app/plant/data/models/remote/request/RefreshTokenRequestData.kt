/*
 * Request body holding a single refresh token, which Gson writes under refresh_token.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestData(
    @SerializedName("refresh_token")
    var refreshToken: String
)
