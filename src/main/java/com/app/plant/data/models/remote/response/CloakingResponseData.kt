/*
 * Response that carries an id and a token, read from the JSON keys id and key_token.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class CloakingResponseData(
    @SerializedName("id")
    val id: String,
    @SerializedName("key_token")
    val token: String
)
