/*
 * Holds the metadata stored next to a cached HTTP response (request and response times, whether a
 * handshake took place, and the headers) and writes it as newline-separated text. One constructor
 * takes a live OkHttp Response and the other parses the text that writeTo produces, so both must
 * keep the same field order. Cache-Control and Content-Type are parsed from the headers only when
 * first read.
 */
package app.cache2

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry {
  val sentRequestAtMillis: Long
  val receivedResponseAtMillis: Long
  val hasHandshake: Boolean
  val headers: Headers
  /**
   * NONE mode takes no lock, so reads of this value from several threads at once can parse it more
   * than once.
   */
  val cacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }
  val contentType by lazy(LazyThreadSafetyMode.NONE) { headers["Content-Type"]?.toMediaTypeOrNull() }

  /**
   * Reads an entry from [source]. Each value sits on its own line: the request time, the response
   * time, 1 or 0 for the handshake, the number of headers and then one "name: value" line per
   * header.
   */
  constructor(source: BufferedSource) {
    sentRequestAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    receivedResponseAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    // Any positive number counts as a handshake, which matches the 1 that writeTo writes.
    hasHandshake = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
    val headersLen = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    val headersBuilder = Headers.Builder()
    for (i in 0 until headersLen) {
      val line = source.readUtf8LineStrict(Long.MAX_VALUE)
      // Only the first colon splits the line, so a value that contains colons stays whole.
      val index = line.indexOf(':')
      require(index != -1) { "Unexpected header: $line" }
      val name = line.substring(0, index).trim()
      val value = line.substring(index + 1)
      headersBuilder.addUnsafeNonAscii(name, value)
    }
    headers = headersBuilder.build()
  }

  constructor(response: Response) {
    this.sentRequestAtMillis = response.sentRequestAtMillis
    this.receivedResponseAtMillis = response.receivedResponseAtMillis
    this.hasHandshake = response.handshake != null
    this.headers = response.headers
  }

  fun writeTo(sink: BufferedSink) {
    with(sink) {
      writeDecimalLong(sentRequestAtMillis)
      writeByte('\n'.code)
      writeDecimalLong(receivedResponseAtMillis)
      writeByte('\n'.code)
      writeDecimalLong(if (hasHandshake) 1L else 0L)
      writeByte('\n'.code)
      writeDecimalLong(headers.size.toLong())
      writeByte('\n'.code)
      for (i in 0 until headers.size) {
        writeUtf8(headers.name(i))
        writeUtf8(": ")
        writeUtf8(headers.value(i))
        writeByte('\n'.code)
      }
    }
  }
}
