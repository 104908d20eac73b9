/*
 * Converts one kind of input into another form for image loading, with the kind fixed by the
 * integer code given at construction. Each call casts data to the type its code expects, so a
 * mismatched input throws ClassCastException. Several branches return null when the input does not
 * qualify. Options supplies the Context used for resource lookups.
 */
package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.imageloading.ImageUtils
import coil.request.Options
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class DataMapper(val type: Int) {

  fun map(data: Any, options: Options): Any? {
    return when (type) {
      0 -> {
        val byteArray = data as ByteArray
        // The buffer shares the array instead of copying it, so later changes to the array show
        // through.
        ByteBuffer.wrap(byteArray)
      }
      1 -> {
        val uri = data as Uri
        if (ImageUtils.isAssetUri(uri)) null else {
          val scheme = uri.scheme
          if (scheme == null || scheme == ContentResolver.SCHEME_FILE) {
            val path = uri.path.orEmpty()
            // Treat URIs that look like `/foo` as files.
            if (path.startsWith('/') && uri.pathSegments.firstOrNull() != null) {
              if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let(::File) else File(uri.toString())
            } else {
              null
            }
          } else {
            null
          }
        }
      }
      2 -> (data as HttpUrl).toString()
      3 -> {
        val context = options.context
        val resId = (data as Number).toInt()
        // Ensure the resource ID is valid.
        try {
          if (context.resources.getResourceEntryName(resId) != null) {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
          } else {
            null
          }
        } catch (e: Resources.NotFoundException) {
          null
        }
      }
      4 -> {
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
          !uri.authority.isNullOrBlank() &&
          uri.pathSegments.size == 2
        ) {
          // Ensure the URI's authority and target name are valid.
          val authority = uri.authority.orEmpty()
          // An unknown package throws from getResourcesForApplication, and that exception is not
          // caught here.
          val resources = options.context.packageManager.getResourcesForApplication(authority)
          // This local type shadows the class property for the rest of the block.
          val type = uri.pathSegments[0]
          val name = uri.pathSegments[1]
          val resId = resources.getIdentifier(name, type, authority)
          // getIdentifier returns 0 when no resource matches the name, and check turns that into
          // an IllegalStateException.
          check(resId != 0) { "Invalid android.resource URI: $data" }
          Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId")
        } else {
          null
        }
      }
      else -> Uri.parse(data as String)
    }
  }
}
