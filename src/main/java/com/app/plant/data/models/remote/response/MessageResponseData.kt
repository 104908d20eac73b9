/*
 * Response that holds one message string, read from the JSON key message.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class MessageResponseData(
    @SerializedName("message")
    var message: String
)
