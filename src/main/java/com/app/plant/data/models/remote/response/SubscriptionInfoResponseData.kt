/*
 * Gson model for a subscription info reply, holding the JSON "item" string.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoResponseData(@SerializedName("item") var item: String)
