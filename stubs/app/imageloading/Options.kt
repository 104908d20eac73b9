// Stand-in for an image-library request options holder, only the member that app/imagecache/UriCacheKeyer.kt reads.
package app.imageloading

import android.content.Context

class Options(val context: Context)
