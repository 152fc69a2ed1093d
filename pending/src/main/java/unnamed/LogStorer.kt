/*
 * Decides whether a log may be stored and, if so, writes it through a background file task.
 * storeLog derives a result code from the controller's enabled flag, per-type settings, a block
 * flag, a size cap and a per-interval count, and reports that code to the monitor. Only code 32
 * leads to a StoreTask. A successful write raises the controller's interval count and stored size,
 * so later calls see the new totals.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class LogStorer(
    executor: BackgroundExecutor,
    val filesDirectory: FilesDirectory,
    val loggingController: ScreenshotStorageLimiter,
    loggingMonitor: LoggingMonitor,
) {
    val executor: TaskExecutor = executor
    val loggingMonitor: LogStoringMonitor = loggingMonitor

    fun storeLog(log: JsonConvertible): Boolean {
        val controller = loggingController
        val configurations = controller.configurations
        // 32: store, 64: log type disabled, 129: storing blocked, 130: max size reached, 131: on cool down
        val resultCode = if (controller.isEnabled) {
            // Only these four labels can be enabled; any other label yields 64.
            val isTypeEnabled = when (log.getLabel()) {
                "SCREENSHOT" -> (configurations as SRConfigurationsHandler).isScreenshotsEnabled()
                "NETWORK_LOG" -> {
                    val handler = configurations as SRConfigurationsHandler
                    handler.networkLogsAvailable && handler.networkLogsEnabled
                }
                "USER_STEP" -> {
                    val handler = configurations as SRConfigurationsHandler
                    handler.userStepsAvailable && handler.userStepsEnabled
                }
                "IBG_LOG" -> {
                    val handler = configurations as SRConfigurationsHandler
                    handler.ibgLogsAvailable && handler.ibgLogsEnabled
                }
                else -> false
            }
            if (isTypeEnabled) {
                if (controller.isStoringBlocked()) {
                    129
                } else {
                    val handler = configurations as SRConfigurationsHandler
                    val maxSizeReached =
                        controller.storedLogsSize >= ceil(handler.maxLogsSizeMb * 1024f * 1024f).toLong()
                    if (maxSizeReached) {
                        SRLogger.log(2, "Logs storing blocked (Max logs/session size reached)")
                        130
                    } else {
                        // Once the interval has elapsed, the window restarts now with a zero
                        // count, so the cool-down check below reads the fresh count.
                        if (TimeUtils.currentTimeMillis() - controller.intervalStartTime >=
                            TimeUnit.SECONDS.toMillis(handler.logsIntervalSeconds.toLong())
                        ) {
                            controller.intervalStartTime = TimeUtils.currentTimeMillis()
                            controller.intervalLogsCount = 0
                        }
                        // With a maximum of 10 per interval, the eleventh log in one window gets
                        // 131.
                        val onCoolDown = controller.intervalLogsCount >= handler.maxLogsPerInterval
                        if (onCoolDown) {
                            SRLogger.log(2, "Logs/Screenshots storing is on cool down")
                            131
                        } else {
                            32
                        }
                    }
                }
            } else {
                64
            }
        } else {
            64
        }
        // The monitor hears every outcome, including rejections, before any storing is tried.
        loggingMonitor.onResult(log, resultCode)

        if (resultCode != 32) {
            return false
        }

        val result = runCatching {
            val logOperation = FileOperation(log)
            val directory = filesDirectory
            val storedSize = (directory.executor as BackgroundExecutor)
                .submit("SR-dir-exec", StoreTask(directory, logOperation, 0))
                .get() as Int?
            if (storedSize != null) {
                controller.intervalLogsCount++
                controller.storedLogsSize += storedSize.toLong()
                true
            } else {
                false
            }
        }
        result.exceptionOrNull()?.let { loggingMonitor.onError(it) }
        // A caught exception goes to the monitor first; the result is then passed to getOrLogError
        // with level 4, a message and false.
        return getOrLogError(4, "Error while storing log in SR", result, false)
    }
}
