/*
 * Room entity for plant rows in table plants_recommended, with the same columns as plants_favorite
 * and plants_popular.
 */
package com.app.plant.data.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plants_recommended")
class PlantRecommendedDb(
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
    var care: List<PlantCareDb>?
)
