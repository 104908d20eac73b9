/*
 * Holds a purchase's order id, product id and purchase token, each nullable, serialized by Gson
 * under matching keys.
 */
package com.app.plant.data.models.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PurchaseLocal(
    @Expose
    @SerializedName("orderId")
    var orderId: String?,
    @Expose
    @SerializedName("productId")
    var productId: String?,
    @Expose
    @SerializedName("purchaseToken")
    var purchaseToken: String?,
)
