/*
 * Popular plants are written through two kinds of call: insert suspends and runs through Room's
 * coroutine path, while clear blocks the calling thread.
 */
package dao

import androidx.room.CoroutinesRoom
import app.data.converters.CareConverter
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.store.global.AppDatabase_Impl
import java.util.concurrent.Callable

/** DAO of plants_popular, in the shape Room generates; clear() blocks, insert suspends. */
class PlantPopularDao(@JvmField val database: AppDatabase_Impl) {
    val db get() = database
    @JvmField val careConverter = CareConverter
    @JvmField val insertAdapter = PlantInsertAdapter(this, database, 2)
    @JvmField val deleteAllStatement = PlantDeleteAllStatement(database, 2)

    suspend fun insert(plants: List<PlantPopularDb>) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertAdapter.insert(plants) } })
    }

    fun clear() {
        // Throws IllegalStateException when called inside a suspending Room transaction, where
        // this blocking call must not run.
        database.assertNotSuspendingTransaction()
        // The pooled statement is handed back in finally, even if the delete throws, so later
        // calls can reuse it.
        val statement = deleteAllStatement.acquire()
        try {
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            deleteAllStatement.release(statement)
        }
    }
}
