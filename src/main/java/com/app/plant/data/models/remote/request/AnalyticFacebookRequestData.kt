/*
 * Groups device, bundle version and tracking fields with a nested ExtInfoData object into one JSON
 * body that Gson serializes through @Expose and @SerializedName.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so values are set only through the constructor or copy; the two
 * tracking flags are sent as Int.
 */
data class AnalyticFacebookRequestData(
    @Expose
    @SerializedName("udid")
    private var udid: String,
    @Expose
    @SerializedName("bundle_version")
    private var bundle_version: String,
    @Expose
    @SerializedName("advertiser_id")
    private var advertiser_id: String,
    @Expose
    @SerializedName("advertiser_tracking_enabled")
    private var advertiser_tracking_enabled: Int,
    @Expose
    @SerializedName("bundle_short_version")
    private var bundle_short_version: String,
    @Expose
    @SerializedName("application_tracking_enabled")
    private var application_tracking_enabled: Int,
    @Expose
    @SerializedName("attribution")
    private var attribution: String,
    @Expose
    @SerializedName("extinfo")
    private var extinfo: ExtInfoData,
)
