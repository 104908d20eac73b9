// Stand-in for Room's CursorUtil as Kotlin code calls it (Room's own is a Kotlin file facade that Kotlin cannot name), only the members that dao/BackgroundTask.kt uses.
package dao

import android.database.Cursor

object CursorUtil {
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
