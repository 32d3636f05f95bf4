/*
 * Captures a response's send and receive times, whether response.e was set, and its headers, and
 * round-trips them through a line-based text format. The source constructor must read fields in
 * exactly the order writeTo emits them: sent millis, received millis, handshake as 1 or 0, header
 * count, then one "name: value" line per header. cacheControl and contentType are parsed lazily
 * from the stored headers with LazyThreadSafetyMode.NONE, so their first access is unsynchronized.
 */
package app.cache4

import io.bytes2.BufferedByteSink
import io.bytes2.BufferedByteSource
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Response

internal class ResponseCacheEntry {
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val hasHandshake: Boolean
    val responseHeaders: Headers
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(responseHeaders)
    }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        responseHeaders.b("Content-Type")?.let { MediaType.b(it) }
    }

    constructor(response: Response) {
        sentRequestMillis = response.G
        receivedResponseMillis = response.H
        hasHandshake = response.e != null
        responseHeaders = response.headers
    }

    constructor(source: BufferedByteSource) {
        // Each numeric line goes through toLong or toInt, so a malformed line throws
        // NumberFormatException.
        sentRequestMillis = source.readLineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.readLineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as true, though writeTo only emits 1 or 0.
        hasHandshake = source.readLineStrict(Long.MAX_VALUE).toInt() > 0
        val headersSize = source.readLineStrict(Long.MAX_VALUE).toInt()
        val headersBuilder = Headers.Builder()
        repeat(headersSize) {
            // Each stored header line has the form "name: value"
            val line = source.readLineStrict(Long.MAX_VALUE)
            // Splitting at the first colon keeps colons inside values; only the name is trimmed,
            // so the value keeps the space written after the colon.
            val index = line.indexOf(':')
            // A line without a colon throws IllegalArgumentException instead of producing a
            // nameless header.
            require(index != -1) { "Unexpected header: $line" }
            headersBuilder.d(line.substring(0, index).trim(), line.substring(index + 1))
        }
        responseHeaders = headersBuilder.build()
    }

    fun writeTo(sink: BufferedByteSink) {
        sink.writeDecimalLong(sentRequestMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(if (hasHandshake) 1 else 0)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(responseHeaders.size.toLong())
        sink.writeByte('\n'.code)
        repeat(responseHeaders.size) { i ->
            sink.writeUtf8(responseHeaders.e(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(responseHeaders.j(i))
            sink.writeByte('\n'.code)
        }
    }
}
