/*
 * User profile read from JSON; as a plain class it gets no generated equals or copy.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

class ProfileResponseData(
    @SerializedName("email") var email: String?,
    @SerializedName("id") var id: Long?,
    @SerializedName("uuid") var uuid: String?,
)
