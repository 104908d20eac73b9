/*
 * Holds the delete-all statement for the reminder table, built with 4 where the plant DAOs pass 0
 * to 3. Its four suspend methods return at once and run no query.
 */
package dao

import com.app.plant.data.store.global.AppDatabase_Impl

/** DAO of the reminder table, in the shape Room generates; sign-out empties it. */
class ReminderDao(@JvmField val database: AppDatabase_Impl) {
    val db get() = database
    @JvmField val deleteAllStatement = PlantDeleteAllStatement(database, 4)

    // Re-entered by app/callbacks/LoadPageContinuation.java; nothing to load.
    suspend fun loadPage() {}

    // Re-entered by app/callbacks/ParseTextContinuation.java; nothing to parse.
    suspend fun parseText() {}

    // Re-entered by app/callbacks/ResolveContinuation.java; resolves nothing and gives null.
    suspend fun resolve(request: app.model.ResolveRequest?): Any? = null

    // Re-entered by app/callbacks/SaveContinuation.java; nothing to save.
    suspend fun save() {}
}
