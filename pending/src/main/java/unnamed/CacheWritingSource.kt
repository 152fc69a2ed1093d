/*
 * Tees a source into a cache entry: each read pulls bytes into a private buffer, copies them to
 * the cache sink without consuming them, then moves them to the caller; close commits the entry
 * unless any step failed, and aborts it otherwise.
 */
package unnamed

import java.io.IOException

internal class CacheWritingSource(
        private val originalSource: BufferedSource,
        private val sink: Sink,
        private val cacheEditor: DiskCacheEditor
) : Source2 {
    private var closed = false
    private var failed = false
    private val buffer = Buffer3()

    override fun read(sink: Buffer3, byteCount: Long): Long {
        val bytesRead: Long
        try {
            bytesRead = originalSource.read(buffer, byteCount)
        } catch (e: Exception) {
            failed = true
            throw e
        }

        if (bytesRead == -1L) return -1L

        // Copy the read bytes to the cache; a failure there only marks the cache entry as failed.
        try {
            buffer.peek().writeTo(this.sink)
        } catch (e: Exception) {
            failed = true
        }
        try {
            // This sink is the caller's buffer parameter, not the cache field used above.
            sink.writeAll(buffer)
            return bytesRead
        } catch (e: Exception) {
            failed = true
            throw e
        }
    }

    override fun timeout() = originalSource.timeout()

    @Throws(IOException::class)
    override fun close() {
        // Repeat calls return early, so the entry is committed or aborted once.
        if (closed) return

        try {
            sink.close()
            if (failed) {
                cacheEditor.abort()
            } else {
                cacheEditor.commit()
            }
        } catch (ignored: Exception) {
            // Nothing to be done
        } finally {
            closed = true
        }
        originalSource.close()
    }
}
