/*
 * Holds the metadata of a cached response: the send time, the receive time, whether a handshake
 * was present, and the headers. An instance is built either from an OkHttp Response or from a ckg
 * source. writeTo emits the values to an akg sink in the same order that the ckg constructor
 * consumes them.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

internal class CacheEntry3 {
   
    val sent: Long
    val durationInMs: Long
    val hasHandshake: Boolean
    val responseHeaders: Headers
    /**
     * Parsed from responseHeaders on first access and then cached. LazyThreadSafetyMode.NONE takes
     * no lock.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(responseHeaders)
    }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        responseHeaders["Content-Type"]?.toMediaTypeOrNull()
    }
    constructor(source: ckg) {
        val sentRequestMillisString = source.R(Long.MAX_VALUE)
        this.sent = sentRequestMillisString.toLong()

        val receivedResponseMillisString = source.R(Long.MAX_VALUE)
        this.durationInMs = receivedResponseMillisString.toLong()

        // Only zero versus positive matters here: a count of 2 yields true, and writeTo stores
        // true back as 1.
        val handshakeCount = source.R(Long.MAX_VALUE).toInt()
        this.hasHandshake = handshakeCount > 0

        val headerCount = source.R(Long.MAX_VALUE).toInt()
        val builder = Headers.Builder()
        for (i in 0 until headerCount) {
            val line = source.R(Long.MAX_VALUE)
            // The line is split at the first colon, so "X-A: b:c" gives the name "X-A" and the
            // value " b:c". The value is passed on untrimmed, and a line with no colon fails
            // require with IllegalArgumentException.
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            builder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        this.responseHeaders = builder.build()
        
    }

    constructor(response: Response) {
        this.sent = response.sentRequestAtMillis
        this.durationInMs = response.receivedResponseAtMillis
        this.hasHandshake = null != response.handshake
        this.responseHeaders = response.headers
    }

    fun writeTo(sink: akg) {
        sink.t(sent)
            .writeByte('\n'.code)
            .t(durationInMs)
            .writeByte('\n'.code)
            .t(if (hasHandshake) 1L else 0L)
            .writeByte('\n'.code)
            .t(responseHeaders.size.toLong())
            .writeByte('\n'.code)
        for (i in 0 until responseHeaders.size) {
            sink.U(responseHeaders.name(i))
            sink.U(": ")
            sink.U(responseHeaders.value(i))
            sink.writeByte('\n'.code)
        }
        
    }
    
}
