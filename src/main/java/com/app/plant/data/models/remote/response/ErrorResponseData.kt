/*
 * One entry of a response's errors list. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the JSON stay null.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("messages")
    var message: List<String>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("errors")
    var errors: Map<String, String>? = null
)
