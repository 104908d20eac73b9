/*
 * Request body holding only an email address, which Gson writes under email.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestData(
    @SerializedName("email")
    var email: String
)
