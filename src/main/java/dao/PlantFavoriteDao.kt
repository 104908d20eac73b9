/*
 * Favorite plants are added as a list or removed one at a time. Both writes suspend and run the
 * adapter call inside a database transaction through Room's coroutine path.
 */
package dao

import androidx.room.CoroutinesRoom
import app.data.converters.CareConverter
import com.app.plant.data.models.db.PlantFavoriteDb
import com.app.plant.data.store.global.AppDatabase_Impl
import java.util.concurrent.Callable

/** DAO of plants_favorite, in the shape Room generates. */
class PlantFavoriteDao(@JvmField val database: AppDatabase_Impl) {
    val db get() = database
    @JvmField val careConverter = CareConverter
    @JvmField val insertAdapter = PlantInsertAdapter(this, database, 1)
    @JvmField val deleteAdapter = PlantDeleteAdapter(database, 0)
    @JvmField val deleteAllStatement = PlantDeleteAllStatement(database, 1)

    /**
     * The whole list goes in one transaction, so an exception part way through rolls back every
     * row of this call.
     */
    suspend fun insert(plants: List<PlantFavoriteDb>) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertAdapter.insert(plants) } })
    }

    /**
     * The adapter's row count is dropped, so a caller cannot tell whether a row was removed.
     */
    suspend fun delete(plant: PlantFavoriteDb) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { deleteAdapter.handle(plant) } })
    }
}
