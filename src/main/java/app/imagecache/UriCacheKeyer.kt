/*
 * Supplies Coil cache keys for Uri data; resource URIs get the night-mode bits appended so day and
 * night variants are cached apart.
 */
package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer: Keyer<Any> {
    override fun key(data: Any, options: Options): String? {
        // Data that is not a Uri throws ClassCastException here.
        val uri = data as Uri
        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // Resources may differ between day and night mode
                val uiMode =
                    options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$uri-$uiMode"
            }
            else -> uri.toString()
        }
    }
}
