/*
 * Carries one plant's catalog and care data as mutable, mostly nullable fields, usable as a
 * ListItem and writable by Java serialization.
 */
package com.app.plant.domain.models

import androidx.annotation.Keep
import app.data.ListItem
import app.data.PlantCare
import java.io.Serializable

@Keep
open class Plant(
    val id: Long,
    var title: String?,
    var description: String?,
    var image: String?,
    var thumbnail: String?,
    var icon: String?,
    var latin: String?,
    var genus: String?,
    var family: String?,
    var nameAlias: String?,
    var genusLatinName: String?,
    var wikiUrl: String?,
    var isFavorite: Boolean?,
    var plantCare: List<PlantCare>?,
    var amazonLink: String?,
    var imagePlantDaily: String? = null,
    var isPlantDaily: Boolean = false,
) : ListItem, Serializable
