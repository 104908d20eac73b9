// Stand-in for an image-library URI helper, only the member that app/uri/DataMapper.kt calls.
package app.imageloading

import android.content.ContentResolver
import android.net.Uri

object ImageUtils {
    /** Whether the URI is a file URI into the app's assets folder. */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset"
}
