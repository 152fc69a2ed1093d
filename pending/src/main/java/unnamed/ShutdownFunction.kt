package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode

/**
 * Function that calls [FlushableExecutor.shutdown] and returns its [CompletableResultCode].
 */
object ShutdownFunction : (FlushableExecutor) -> CompletableResultCode {
    /**
     * Returns the code at once; callers wait on it or check it themselves.
     */
    override fun invoke(flushableExecutor: FlushableExecutor): CompletableResultCode =
        flushableExecutor.shutdown()
}
