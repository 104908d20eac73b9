/*
 * Gson request body whose single tokens string is sent under the key key_tokens.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class CloakingRequestData(
    @SerializedName("key_tokens")
    var tokens: String
)
