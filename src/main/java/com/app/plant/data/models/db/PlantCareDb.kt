/*
 * One nullable care entry (type, time, period); not a Room table itself.
 */
package com.app.plant.data.models.db

data class PlantCareDb(
    var type: Int?,
    var time: Long?,
    var period: Int?
)
