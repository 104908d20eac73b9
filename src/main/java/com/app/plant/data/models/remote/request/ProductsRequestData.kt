/*
 * Request body holding only a platform string, which Gson writes under platform.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class ProductsRequestData(
    @SerializedName("platform")
    val platform : String
)
