/*
 * Bundles a purchase receipt with screen, platform and item strings; Gson writes receipt under the
 * hyphenated key receipt-data.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.SerializedName

data class PurchaseRequestData(
    @SerializedName("receipt-data")
    var receipt: String,

    @SerializedName("screen")
    var screen: String,

    @SerializedName("platform")
    var platform: String,

    @SerializedName("item")
    var item: String,
)
