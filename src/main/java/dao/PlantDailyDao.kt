/*
 * Holds the database with an insert adapter and a delete-all statement, each built with 0. It
 * declares no methods, so its writes go through these public fields.
 */
package dao

import app.data.converters.CareConverter
import com.app.plant.data.store.global.AppDatabase_Impl

/** DAO of plants_daily, in the shape Room generates; PlantRepository runs its queries and writes. */
class PlantDailyDao(@JvmField val database: AppDatabase_Impl) {
    val db get() = database
    @JvmField val careConverter = CareConverter
    @JvmField val insertAdapter = PlantInsertAdapter(this, database, 0)
    @JvmField val deleteAllStatement = PlantDeleteAllStatement(database, 0)
}
