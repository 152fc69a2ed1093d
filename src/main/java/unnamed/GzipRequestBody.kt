package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.gzip

/**
 * A [RequestBody] that wraps an existing [RequestBody]
 * and compresses the request body with GZIP compression.
 */
class GzipRequestBody(private val body: RequestBody) : RequestBody() {
    /**
     * The compressed size is unknown until writing, so -1 lets OkHttp send the body chunked.
     */
    override fun contentLength(): Long = -1L

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = sink.gzip().buffer()
        body.writeTo(gzipSink)
        // Closing finishes the gzip stream and writes its trailer. Without it, the body is
        // incomplete.
        gzipSink.close()
    }
}
