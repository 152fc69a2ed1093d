/*
 * Helpers for reading an opened data source to its end and for closing it when a coroutine is
 * cancelled.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DataSourceUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ensureActive
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext

@Suppress("SwallowedException")
private fun DataSource.closeSafely(e: Throwable?) = try {
    DataSourceUtil.closeQuietly(this)
} catch (_: IllegalStateException) {
    // Closing may throw an IllegalStateException, which is ignored.
}

/**
 * Registers a handler so that cancelling the continuation closes this source.
 */
internal fun DataSource.closeOnCancellation(continuation: CancellableContinuation<*>) {
    continuation.invokeOnCancellation { e ->
        closeSafely(e)
    }
}

/**
 * Reads all bytes from the data source, checking [coroutineContext] for cancellation before each read.
 */
internal fun DataSource.readAllBytes(coroutineContext: CoroutineContext): ByteArray {
    val stream = ByteArrayOutputStream()
    // Reads in 8 KiB chunks, and the source must already be open.
    val buffer = ByteArray(8192)
    while (true) {
        // Throws CancellationException once the context is cancelled, which ends the loop between
        // reads.
        coroutineContext.ensureActive()
        val bytesRead = this.read(buffer, 0, buffer.size)
        if (bytesRead == C.RESULT_END_OF_INPUT) {
            break
        }

        // Reads that return zero bytes are skipped, and the loop retries.
        if (bytesRead > 0) {
            stream.write(buffer, 0, bytesRead)
        }
    }

    return stream.toByteArray()
}
