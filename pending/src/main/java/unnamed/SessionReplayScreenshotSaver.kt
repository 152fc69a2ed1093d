/*
 * scaleAndQueue shrinks a screenshot bitmap and hands the event to the background executor as a
 * ScreenshotOrderedTask. storeScreenshot decides through a result code whether the screenshot may
 * be written, and then writes it. The limiter is shared state: its blocked flag, configuration,
 * aggregate limit and minSize choose the code, and each successful write adds its byte count to
 * minSize. Every code reaches the monitor before any write happens.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.math.ceil

/**
 * Saves screenshot messages to disk
 */
class SessionReplayScreenshotSaver(
    private val sessionReplayStore: LogStorer<ScreenshotEvent>,
    scalar: ClientConfigProvider,
    private val sessionReplayDirectory: FilesDirectory,
    private val compressor: DatabaseHelper,
    executor: BackgroundExecutor,
    private val loggingController: ScreenshotStorageLimiter,
    private val loggingMonitor: LoggingMonitor,
) {
    private val scalar = scalar
    private val executor = executor

    /**
     * Scales the screenshot bitmap and queues the screenshot for storing
     */
    fun scaleAndQueue(log: ScreenshotEvent) {
        // Any failure while scaling or queuing is caught and logged instead of reaching the
        // caller.
        runCatching {
            var bitmap = log.bitmap
            bitmap = bitmap?.let {
                val kMinLength = 400
                // The target is a quarter of each side. For example, 1080x2400 gives 270x600, and
                // since 270 is under 400 the shorter side is set to 400 with scale 400/1080, which
                // gives 400x888.
                var newWidth = 0.25 * it.width
                var newHeight = 0.25 * it.height
                if (newWidth < kMinLength || newHeight < kMinLength) {
                    // Scaling from the shorter side keeps the aspect ratio, and this branch can
                    // also enlarge a bitmap whose shorter side is under 400.
                    val minLength = if (it.width > it.height) it.height else it.width
                    val scale = kMinLength.toDouble() / minLength
                    newWidth = it.width * scale
                    newHeight = it.height * scale
                }

                Bitmap.createScaledBitmap(
                    it,
                    newWidth.toInt(),
                    newHeight.toInt(),
                    true
                )
            }
            // A null bitmap stays null, and the event is still queued.
            log.bitmap = bitmap
            executor.execute(
                "SR-ordered-exec",
                ScreenshotOrderedTask(
                    screenshotSaver = this,
                    screenshotAlreadyStored = false,
                    screenshot = log
                )
            )
        }.onFailure {
            val message = ErrorMessageFormatter.format(
                "Something went wrong while saving session replay screenshot",
                it
            )
            InternalLogger.log(0, message, it)
            FlowUtils.logError("BELMETOR-Core", message, it)
        }
    }

    /**
     * Checks whether the screenshot may be stored and writes it to disk
     */
    internal fun storeScreenshot(log: ScreenshotEvent) {
        val sessionReplayDirectory = sessionReplayDirectory
        val monitor = loggingMonitor
        val limiter = loggingController

        // Because of the short-circuit, storeLog runs only for unedited events, and a false result
        // prevents the disk write below.
        val storedInNitro = log.isEdited || sessionReplayStore.storeLog(log)

        // 64: screenshots not allowed, 129/130: limits reached, 256: no bitmap, 32: allowed
        var code = 64

        // When blocked is false the code stays 64, so nothing is written.
        if (limiter.blocked) {
            // SR on
            val config = limiter.configurations as SessionReplayConfig2
            code = if (!config.canCaptureScreenshots()) {
                // screenshots OFF
                64
            } else {
                // screenshots allowed
                if (limiter.isAggregateLimitReached()) {
                    // limits reached
                    129
                } else {
                    // get limit or screenshots/session bytes -> if limit reached, stop storing screenshots
                    val sessionLimitInBytes =
                        ceil(config.maxScreenshotsSizePerSession * 1024f * 1024f).toLong()

                    // maxScreenshotsSizePerSession is in megabytes, so 1.5 becomes 1572864 bytes,
                    // and once minSize reaches that the code is 130.
                    if (limiter.minSize >= sessionLimitInBytes) {
                        // limit reached
                        Logger2.log(
                            2,
                            "Screenshots storing blocked (Max screenshots/session size reached)"
                        )
                        130
                    } else {
                        // A screenshot without a bitmap yields 256 even when every limit allows
                        // storing.
                        if (log.bitmap == null) {
                            256
                        } else {
                            // ALLOW
                            32
                        }
                    }
                }
            }
        }
        monitor.onCode(reason = code)
        // Writing needs both a stored or edited event and code 32.
        if (storedInNitro && code == 32) {
            runCatching {
                val writtenBytes = sessionReplayDirectory.executeWriteOperation(
                    FileWriteOperation(
                        data = log,
                        compressorWithDictionary = compressor
                    )
                )
                // A null byte count leaves minSize unchanged.
                writtenBytes?.let { limiter.minSize += it }
            }.onFailure {
                // Write failures go to the monitor and are then logged at level 2.
                monitor.onError(it)
            }.logResult(2, "Error while storing screenshot in SR", "BELMETOR-SR")
        }
    }
}
