/*
 * Generic envelope for server responses: the payload of type D is read from data, with an optional
 * code and an optional list of ErrorResponseData entries read from errors.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseResponseData<D>(
    @Expose
    @SerializedName("errors")
    var errorResponse: List<ErrorResponseData>?,
    @Expose
    @SerializedName("data")
    val data: D,
    @Expose
    @SerializedName("code")
    val code: Int?
)
