/*
 * Room table of reminders keyed by type, so there is one row per type.
 */
package com.app.plant.data.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reminder")
class ReminderDb (
    @PrimaryKey
    val type: Int,
    val status: Int?,
    val time: Long?,
)
