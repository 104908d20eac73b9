/*
 * Declares the Room database over the five plant and reminder tables, exposes one DAO per table,
 * and keeps a shared instance slot in the companion object that callers read and fill.
 */
package com.app.plant.data.store.global

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.converters.CareConverter
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantFavoriteDb
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.db.ReminderDb
import dao.PlantDailyDao
import dao.PlantFavoriteDao
import dao.PlantPopularDao
import dao.PlantRecommendedDao
import dao.ReminderDao
import kotlin.jvm.Volatile

/**
 * CareConverter applies to every entity and DAO here; with exportSchema false no schema file is
 * written, so changing an entity needs version raised and a migration, or Room rejects the
 * existing database.
 */
@TypeConverters(CareConverter::class)
@Database(entities = [PlantDailyDb::class,
    PlantFavoriteDb::class,
    PlantPopularDb::class,
    PlantRecommendedDb::class,
    ReminderDb::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun plantDailyDao(): PlantDailyDao
    abstract fun plantRecommendedDao(): PlantRecommendedDao
    abstract fun plantPopularDao(): PlantPopularDao
    abstract fun plantFavoriteDao(): PlantFavoriteDao
    abstract fun reminderDao(): ReminderDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
    }
}
