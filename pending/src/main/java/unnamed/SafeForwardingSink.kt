/*
 * Write, flush and close share one failure flag. The first IOException from any of them sets the
 * flag and calls onError, and after that all three return without touching the delegate.
 */
package unnamed

import java.io.IOException

// After the first I/O failure, writes are discarded and onError is called instead of throwing.
abstract class SafeForwardingSink(
    delegate: ByteSink,
) : DelegatingSink(delegate) {
    /**
     * Public and mutable, so other code can read whether data was dropped.
     */
    var hasFailed: Boolean = false

    abstract fun onError()

    final override fun write(source: Buffer2, byteCount: Long) {
        if (hasFailed) {
            // Consuming the bytes keeps the source buffer in the same state a successful write
            // would leave it.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (error: IOException) {
            hasFailed = true
            onError()
        }
    }

    final override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (error: IOException) {
            hasFailed = true
            onError()
        }
    }

    final override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (error: IOException) {
            hasFailed = true
            onError()
        }
    }
}
