// Stand-in for an I/O-library buffered source, only the member that app/cache2/CacheEntry.kt calls.
package app.nio

interface CacheSource {
    fun readUtf8LineStrict(limit: Long): String
}
