/*
 * Pairs an app_instance_id with a udid as a small JSON body written through Gson annotations.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both properties are private, so they are set only through the constructor or copy.
 */
data class AnalyticFirebaseRequestData(
    @Expose
    @SerializedName("app_instance_id")
    private var app_instance_id: String,
    @Expose
    @SerializedName("udid")
    private var udid: String,
)
