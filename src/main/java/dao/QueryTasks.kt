package dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.converters.CareConverter
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.db.ReminderDb
import com.app.plant.data.store.global.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Callable that runs one of several background jobs; [kind] selects the job,
 * [owner] and [input] carry the objects that job works on.
 */
class BackgroundTask(val kind: Int, val owner: Any?, val input: Any?) : Callable<Any?> {

    /**
     * The return type depends on kind. Kind 0 returns one PlantDailyDb or null, and kinds 1 to 3
     * return a list that may be empty. owner and input must hold the types this branch casts them
     * to, or a ClassCastException is thrown before any work is done.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // maybeCopy is false, so the cursor is not copied into memory. null means there is
                // no cancellation signal. The cursor stays open until the finally block.
                val cursor = query(
                    (owner as PlantDailyDao).database as AppDatabase_Impl,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    // Column indices are looked up once, by name, before rows are read.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query does not
                    // select one of these columns, so every column listed here must appear in the
                    // query.
                    val columnIndexOrThrow = getColumnIndexOrThrow(cursor, "id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor, "title")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor, "description")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor, "image")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor, "thumbnail")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor, "icon")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor, "latin")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor, "genus")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor, "family")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor, "nameAlias")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor, "isFavorite")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor, "amazonLink")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor, "care")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(cursor, "imagePlantDaily")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor, "isPlantDaily")
                    // Only the first row is used and any further rows are ignored. An empty result
                    // falls through to return null.
                    if (cursor.moveToFirst()) {
                        // id and isPlantDaily are read without a null check, so the query is
                        // expected to give non-null values for them. For isFavorite, a NULL stays
                        // null instead of becoming false. Any nonzero integer reads as true, so 1
                        // gives true and 0 gives false.
                        return PlantDailyDb(
                            cursor.getLong(columnIndexOrThrow),
                            if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getString(columnIndexOrThrow2),
                            if (cursor.isNull(columnIndexOrThrow3) == true) null else cursor.getString(columnIndexOrThrow3),
                            if (cursor.isNull(columnIndexOrThrow4)) null else cursor.getString(columnIndexOrThrow4),
                            if (cursor.isNull(columnIndexOrThrow5) == true) null else cursor.getString(columnIndexOrThrow5),
                            if (cursor.isNull(columnIndexOrThrow6) == true) null else cursor.getString(columnIndexOrThrow6),
                            if (cursor.isNull(columnIndexOrThrow7) == true) null else cursor.getString(columnIndexOrThrow7),
                            if (cursor.isNull(columnIndexOrThrow8) == true) null else cursor.getString(columnIndexOrThrow8),
                            if (cursor.isNull(columnIndexOrThrow9) == true) null else cursor.getString(columnIndexOrThrow9),
                            if (cursor.isNull(columnIndexOrThrow10) == true) null else cursor.getString(columnIndexOrThrow10),
                            if (cursor.isNull(columnIndexOrThrow11) == true) null else cursor.getString(columnIndexOrThrow11),
                            if (cursor.isNull(columnIndexOrThrow12) == true) null else cursor.getString(columnIndexOrThrow12),
                            if (cursor.isNull(columnIndexOrThrow13) == true) null else cursor.getInt(columnIndexOrThrow13) != 0,
                            if (cursor.isNull(columnIndexOrThrow14) == true) null else cursor.getString(columnIndexOrThrow14),
                            CareConverter.toCareList(
                                if (cursor.isNull(columnIndexOrThrow15) == true) null else cursor.getString(
                                    columnIndexOrThrow15
                                )
                            ),
                            if (cursor.isNull(columnIndexOrThrow16) == true) null else cursor.getString(columnIndexOrThrow16),
                            cursor.getInt(columnIndexOrThrow17) != 0
                        )
                    }
                    return null
                } finally {
                    // The cursor is closed whether a row was returned, nothing was found, or
                    // reading threw an exception.
                    cursor.close()
                }
            }
            1 -> {
                val cursor = query(
                    (owner as PlantPopularHolder).database as AppDatabase_Impl,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    val columnIndexOrThrow = getColumnIndexOrThrow(cursor, "id")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor, "title")
                    val columnIndexOrThrow18 = getColumnIndexOrThrow(cursor, "description")
                    val columnIndexOrThrow19 = getColumnIndexOrThrow(cursor, "image")
                    val columnIndexOrThrow20 = getColumnIndexOrThrow(cursor, "thumbnail")
                    val columnIndexOrThrow21 = getColumnIndexOrThrow(cursor, "icon")
                    val columnIndexOrThrow22 = getColumnIndexOrThrow(cursor, "latin")
                    val columnIndexOrThrow23 = getColumnIndexOrThrow(cursor, "genus")
                    val columnIndexOrThrow24 = getColumnIndexOrThrow(cursor, "family")
                    val columnIndexOrThrow25 = getColumnIndexOrThrow(cursor, "nameAlias")
                    val columnIndexOrThrow26 = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val columnIndexOrThrow27 = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val columnIndexOrThrow28 = getColumnIndexOrThrow(cursor, "isFavorite")
                    val columnIndexOrThrow29 = getColumnIndexOrThrow(cursor, "amazonLink")
                    val columnIndexOrThrow30 = getColumnIndexOrThrow(cursor, "care")
                    // The list is pre-sized to the row count. moveToNext starts before the first
                    // row, so every row is visited. An empty result gives an empty list, not null.
                    val arrayList2 = ArrayList<PlantPopularDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        arrayList2.add(
                            PlantPopularDb(
                                cursor.getLong(columnIndexOrThrow),
                                if (cursor.isNull(columnIndexOrThrow17)) null else cursor.getString(
                                    columnIndexOrThrow17
                                ),
                                if (cursor.isNull(columnIndexOrThrow18) == true) null else cursor.getString(
                                    columnIndexOrThrow18
                                ),
                                if (cursor.isNull(columnIndexOrThrow19)) null else cursor.getString(
                                    columnIndexOrThrow19
                                ),
                                if (cursor.isNull(columnIndexOrThrow20) == true) null else cursor.getString(
                                    columnIndexOrThrow20
                                ),
                                if (cursor.isNull(columnIndexOrThrow21) == true) null else cursor.getString(
                                    columnIndexOrThrow21
                                ),
                                if (cursor.isNull(columnIndexOrThrow22) == true) null else cursor.getString(
                                    columnIndexOrThrow22
                                ),
                                if (cursor.isNull(columnIndexOrThrow23) == true) null else cursor.getString(
                                    columnIndexOrThrow23
                                ),
                                if (cursor.isNull(columnIndexOrThrow24) == true) null else cursor.getString(
                                    columnIndexOrThrow24
                                ),
                                if (cursor.isNull(columnIndexOrThrow25) == true) null else cursor.getString(
                                    columnIndexOrThrow25
                                ),
                                if (cursor.isNull(columnIndexOrThrow26) == true) null else cursor.getString(
                                    columnIndexOrThrow26
                                ),
                                if (cursor.isNull(columnIndexOrThrow27) == true) null else cursor.getString(
                                    columnIndexOrThrow27
                                ),
                                if (cursor.isNull(columnIndexOrThrow28) == true) null else cursor.getInt(
                                    columnIndexOrThrow28
                                ) != 0,
                                if (cursor.isNull(columnIndexOrThrow29) == true) null else cursor.getString(
                                    columnIndexOrThrow29
                                ),
                                CareConverter.toCareList(
                                    if (cursor.isNull(columnIndexOrThrow30) == true) null else cursor.getString(
                                        columnIndexOrThrow30
                                    )
                                )
                            )
                        )
                    }
                    return arrayList2
                } finally {
                    cursor.close()
                }
            }
            2 -> {
                val cursor = query(
                    (owner as PlantRecommendedHolder).database as AppDatabase_Impl,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    val columnIndexOrThrow46 = getColumnIndexOrThrow(cursor, "id")
                    val columnIndexOrThrow31 = getColumnIndexOrThrow(cursor, "title")
                    val columnIndexOrThrow32 = getColumnIndexOrThrow(cursor, "description")
                    val columnIndexOrThrow33 = getColumnIndexOrThrow(cursor, "image")
                    val columnIndexOrThrow34 = getColumnIndexOrThrow(cursor, "thumbnail")
                    val columnIndexOrThrow35 = getColumnIndexOrThrow(cursor, "icon")
                    val columnIndexOrThrow36 = getColumnIndexOrThrow(cursor, "latin")
                    val columnIndexOrThrow37 = getColumnIndexOrThrow(cursor, "genus")
                    val columnIndexOrThrow38 = getColumnIndexOrThrow(cursor, "family")
                    val columnIndexOrThrow39 = getColumnIndexOrThrow(cursor, "nameAlias")
                    val columnIndexOrThrow40 = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val columnIndexOrThrow41 = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val columnIndexOrThrow42 = getColumnIndexOrThrow(cursor, "isFavorite")
                    val columnIndexOrThrow43 = getColumnIndexOrThrow(cursor, "amazonLink")
                    val columnIndexOrThrow44 = getColumnIndexOrThrow(cursor, "care")
                    // Same mapping as kind 1, with one PlantRecommendedDb per row. id must not be
                    // NULL, while every other field may be.
                    val arrayList3 = ArrayList<PlantRecommendedDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        arrayList3.add(
                            PlantRecommendedDb(
                                cursor.getLong(columnIndexOrThrow46),
                                if (cursor.isNull(columnIndexOrThrow31)) null else cursor.getString(
                                    columnIndexOrThrow31
                                ),
                                if (cursor.isNull(columnIndexOrThrow32) == true) null else cursor.getString(
                                    columnIndexOrThrow32
                                ),
                                if (cursor.isNull(columnIndexOrThrow33)) null else cursor.getString(
                                    columnIndexOrThrow33
                                ),
                                if (cursor.isNull(columnIndexOrThrow34) == true) null else cursor.getString(
                                    columnIndexOrThrow34
                                ),
                                if (cursor.isNull(columnIndexOrThrow35) == true) null else cursor.getString(
                                    columnIndexOrThrow35
                                ),
                                if (cursor.isNull(columnIndexOrThrow36) == true) null else cursor.getString(
                                    columnIndexOrThrow36
                                ),
                                if (cursor.isNull(columnIndexOrThrow37) == true) null else cursor.getString(
                                    columnIndexOrThrow37
                                ),
                                if (cursor.isNull(columnIndexOrThrow38) == true) null else cursor.getString(
                                    columnIndexOrThrow38
                                ),
                                if (cursor.isNull(columnIndexOrThrow39) == true) null else cursor.getString(
                                    columnIndexOrThrow39
                                ),
                                if (cursor.isNull(columnIndexOrThrow40) == true) null else cursor.getString(
                                    columnIndexOrThrow40
                                ),
                                if (cursor.isNull(columnIndexOrThrow41) == true) null else cursor.getString(
                                    columnIndexOrThrow41
                                ),
                                if (cursor.isNull(columnIndexOrThrow42) == true) null else cursor.getInt(
                                    columnIndexOrThrow42
                                ) != 0,
                                if (cursor.isNull(columnIndexOrThrow43) == true) null else cursor.getString(
                                    columnIndexOrThrow43
                                ),
                                CareConverter.toCareList(
                                    if (cursor.isNull(columnIndexOrThrow44) == true) null else cursor.getString(
                                        columnIndexOrThrow44
                                    )
                                )
                            )
                        )
                    }
                    return arrayList3
                } finally {
                    cursor.close()
                }
            }
            else -> {
                val cursor = query(
                    (owner as ReminderDao).database as AppDatabase_Impl,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    val columnIndexOrThrow47 = getColumnIndexOrThrow(cursor, "type")
                    val columnIndexOrThrow48 = getColumnIndexOrThrow(cursor, "status")
                    val columnIndexOrThrow49 = getColumnIndexOrThrow(cursor, "time")
                    // type is read without a null check and must be present. status and time stay
                    // null when the column is NULL. With no rows, the result is an empty list.
                    val arrayList4 = ArrayList<ReminderDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        arrayList4.add(
                            ReminderDb(
                                cursor.getInt(columnIndexOrThrow47),
                                if (cursor.isNull(columnIndexOrThrow48)) null else cursor.getInt(
                                    columnIndexOrThrow48
                                ),
                                if (cursor.isNull(columnIndexOrThrow49)) null else cursor.getLong(
                                    columnIndexOrThrow49
                                )
                            )
                        )
                    }
                    return arrayList4
                } finally {
                    cursor.close()
                }
            }
        }
    }

    /**
     * Releases the RoomSQLiteQuery. This happens at finalization rather than at the end of call(), so call() can run more than
     * once on the same query. Once released, the query goes back to Room's pool and the task must
     * not run again.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            0 -> {
                (input as RoomSQLiteQuery).release()
            }
            1 -> {
                (input as RoomSQLiteQuery).release()
            }
            2 -> {
                (input as RoomSQLiteQuery).release()
            }
            3 -> {
                (input as RoomSQLiteQuery).release()
            }
        }
    }
}
