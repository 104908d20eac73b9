// Stand-in for an image-library utility holder, only the members that app/uri/DataMapper.kt and
// app/session/CloseableSession.kt call.
package app.imageloading

import android.content.ContentResolver
import android.net.Uri
import java.io.Closeable

object ImageUtils {
    /** Whether the URI is a file URI into the app's assets folder. */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset"

    /** Closes, ignoring a checked failure; a RuntimeException still goes out. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }
}
