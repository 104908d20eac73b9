/*
 * Carries one share link read from JSON, which may be null; as a plain class it gets no generated
 * equals.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

class ShareLinkResponseData(
    @SerializedName("link") var link: String?,
)
