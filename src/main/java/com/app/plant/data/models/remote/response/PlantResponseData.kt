/*
 * Gson fills this record of one plant from JSON, and every field except the id is nullable, so
 * callers must handle missing values.
 */
package com.app.plant.data.models.remote.response

import com.google.gson.annotations.SerializedName

data class PlantResponseData(
    @SerializedName("id") var id: Long,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("latin") var latin: String?,
    @SerializedName("genus") var genus: String?,
    @SerializedName("family") var family: String?,
    @SerializedName("name_alias") var nameAlias: String?,
    @SerializedName("genus_latin_name") var genusLatinName: String?,
    @SerializedName("wiki_url") var wikiUrl: String?,
    @SerializedName("isFavorite") var isFavorite: Boolean?,
    @SerializedName("care") var care: List<PlantCareResponseData>?,
)
