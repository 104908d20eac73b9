// Stand-in for an I/O-library buffered sink, only the members that app/cache2/CacheEntry.kt calls.
package app.nio

interface CacheSink {
    fun writeDecimalLong(v: Long): CacheSink

    fun writeByte(b: Int): CacheSink

    fun writeUtf8(string: String): CacheSink
}
