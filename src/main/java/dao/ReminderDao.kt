package dao

import com.app.plant.data.store.global.AppDatabase_Impl

/** DAO of the reminder table, in the shape Room generates; sign-out empties it. */
class ReminderDao(@JvmField val database: AppDatabase_Impl) {
    val db get() = database
    @JvmField val deleteAllStatement = PlantDeleteAllStatement(database, 4)
}
