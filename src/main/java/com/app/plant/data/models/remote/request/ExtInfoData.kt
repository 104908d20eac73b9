/*
 * Carries a description of the device and the app as a single JSON request body, with each
 * constructor value written under the key given in its SerializedName annotation.
 */
package com.app.plant.data.models.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All sixteen values are required and non-null, and every property is private, so callers can set
 * them only through the constructor while Gson reads the backing fields by reflection. Every field
 * carries Expose, so a Gson instance that serializes only exposed fields still writes them all.
 * The storage sizes are Long and the screen sizes and core count are Int, so they go out as JSON
 * numbers, and the rest go out as strings.
 */
data class ExtInfoData(
    @SerializedName("dev_model_name")
    @Expose
    private var dev_model_name: String,
    @SerializedName("cpu_cores")
    @Expose
    private var cpu_cores: Int,
    @SerializedName("avl_storage_size")
    @Expose
    private var avl_storage_size: Long,
    @SerializedName("screen_density")
    @Expose
    private var screen_density: String,
    @SerializedName("carrier_name")
    @Expose
    private var carrier_name: String,
    @SerializedName("locale")
    @Expose
    private var locale: String,
    @SerializedName("screen_height")
    @Expose
    private var screen_height: Int,
    @SerializedName("ext_info_ver")
    @Expose
    private var ext_info_ver: String,
    @SerializedName("pkg_ver_code")
    @Expose
    private var pkg_ver_code: String,
    @SerializedName("pkg_info_ver_name")
    @Expose
    private var pkg_info_ver_name: String,
    @SerializedName("ext_storage_size")
    @Expose
    private var ext_storage_size: Long,
    @SerializedName("os_ver")
    @Expose
    private var os_ver: String,
    @SerializedName("app_pkg_name")
    @Expose
    private var app_pkg_name: String,
    @SerializedName("screen_width")
    @Expose
    private var screen_width: Int,
    @SerializedName("dev_timezone_abv")
    @Expose
    private var dev_timezone_abv: String,
    @SerializedName("dev_timezone")
    @Expose
    private var dev_timezone: String,
)
