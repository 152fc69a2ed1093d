/*
 * Holds atomic counters for captured and dropped screenshots, plus an insertion-ordered map of
 * captured error codes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ScreenShotStats(
    val _screenShotCaptureCount: AtomicInteger = AtomicInteger(),
    val _screenShotDroppedCount: AtomicInteger = AtomicInteger(),
    val _capturedErrorCodes: LinkedHashMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(),
)
