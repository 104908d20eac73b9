/*
 * Purchase state from JSON; both fields arrive as integers rather than booleans, so callers
 * compare numbers.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class PurchaseResponseData(
    @SerializedName("is_premium") var isPremium: Int,
    @SerializedName("trial") var trial: Int,
)
