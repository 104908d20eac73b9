/*
 * Gson model for a subscription status reply, mapping JSON "is_premium" to a Boolean.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class SubscriptionStatusResponseData(@SerializedName("is_premium") var isPremium: Boolean)
