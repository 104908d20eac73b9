/*
 * Backs image picking with a uri-to-path helper.
 */
package app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Files behind the uris the camera and the photo picker hand back. */
object FileUtils {
    /**
     * The path of a file uri; a content uri is copied into the cache folder first, since it names
     * no file of its own. Null for other schemes or an unreadable uri.
     */
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        }?.use { input ->
            val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".jpg")
            // use closes both streams even if the copy throws; an IOException from the copy is not
            // caught and reaches the caller.
            file.outputStream().use { input.copyTo(it) }
            file.path
        }
        else -> null
    }
}
