/*
 * Pairs an appsflyer_id with an idfa string, which Gson writes as JSON under those same keys.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticAppsflyerRequestData(
    @Expose
    @SerializedName("appsflyer_id")
    var appsflyer_id: String,
    @Expose
    @SerializedName("idfa")
    var idfa: String,
)
