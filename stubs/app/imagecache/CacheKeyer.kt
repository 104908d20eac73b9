// Stand-in for an image-library cache keyer interface, only the member that app/imagecache/UriCacheKeyer.kt implements.
package app.imagecache

import app.imageloading.Options

interface CacheKeyer {
    fun getCacheKey(data: Any, options: Options): String?
}
