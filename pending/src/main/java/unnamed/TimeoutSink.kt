/*
 * Wraps a Sink so every write, flush and close runs inside an AsyncTimeout. Each call is bracketed
 * by enter and exit, and an exit reporting that the timeout fired turns the outcome into a timeout
 * exception, even when the wrapped call itself succeeded. write splits large writes into chunks,
 * so each chunk gets its own timeout window.
 */
package unnamed

import java.io.IOException

internal class TimeoutSink(
        private val asyncTimeout: AsyncTimeout,
        private val sink: Sink
) : Sink {
    override fun write(source: Buffer3, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write, whole segments at a time up to 64 KiB.
            var toWrite = 0L
            run {
                // head is read afresh on each pass because the previous sink.write consumed bytes
                // from source. Whole segments are added until 64 KiB is reached, so with 8192-byte
                // segments and 100000 bytes remaining, the first chunk is 65536 and the next is
                // 34464.
                var s = source.head!!
                while (toWrite < 65536L) {
                    val segmentSize = (s.limit - s.pos).toLong()
                    toWrite += segmentSize
                    if (toWrite >= remaining) {
                        toWrite = remaining
                        break
                    }
                    s = s.next!!
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            asyncTimeout.enter()
            try {
                try {
                    sink.write(source, toWrite)
                } catch (e: IOException) {
                    // An IOException raised after the timeout fired is wrapped by
                    // newTimeoutException; otherwise it is rethrown as is.
                    throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
                }
            } catch (e: Throwable) {
                asyncTimeout.exit()
                throw e
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null)
            }
            remaining -= toWrite
        }
    }

    override fun flush() {
        asyncTimeout.enter()
        try {
            try {
                sink.flush()
            } catch (e: IOException) {
                throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            asyncTimeout.exit()
            throw e
        }
        if (asyncTimeout.exit()) {
            throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun timeout(): Timeout {
        return asyncTimeout
    }

    override fun close() {
        asyncTimeout.enter()
        try {
            try {
                sink.close()
            } catch (e: IOException) {
                throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            asyncTimeout.exit()
            throw e
        }
        if (asyncTimeout.exit()) {
            throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun toString() = "AsyncTimeout.sink($sink)"
}
