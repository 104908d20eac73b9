/*
 * Room entity for plant rows in table plants_daily, keyed by an id that the caller supplies.
 */
package com.app.plant.data.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike the other plant tables, rows also carry imagePlantDaily, which defaults to null, and
 * isPlantDaily, which defaults to true, so constructors may omit both.
 */
@Entity(tableName = "plants_daily")
class PlantDailyDb(
    @PrimaryKey
    val id: Long,
    val title: String?,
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
    var amazonLink: String?,
    var care: List<PlantCareDb>?,
    var imagePlantDaily: String? = null,
    var isPlantDaily: Boolean = true
)
