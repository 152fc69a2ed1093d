/*
 * Reads error-level logcat output on a background thread and feeds it to an event batch. start2
 * stores the batch, checks remote settings, claims a flag shared by all instances and starts a
 * PickerTask thread. onVisibilityChanged restarts reading when the app becomes visible, or stops a
 * running reader once remote settings turn logcat off.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

internal class LogcatReader(val config: SdkConfig) : EventListener4 {

    var postHog: EventBatch? = null
    @Volatile var paused = false
    var running = false
    var readerThread: Thread? = null

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Only an explicit false stops reading; missing settings fall through to a restart
            // with the stored batch.
            if (config.remoteSettings?.logcatEnabled == false) {
                synchronized(this) {
                    if (!running) {
                        return
                    }
                    try {
                        paused = false
                        readerThread?.interrupt()
                    } catch (_: Throwable) {
                    } finally {
                        running = false
                        logcatActive.set(false)
                    }
                }
                return
            }
            // Visibility alone cannot start reading until start2 has supplied a batch.
            val postHog = postHog ?: return
            start2(postHog)
        }
    }

    @Synchronized
    override fun start2(postHog: EventBatch) {
        this.postHog = postHog
        val logcatEnabled = config.remoteSettings?.logcatEnabled ?: true
        // don't listen to logcat due to sdk settings
        if (!logcatEnabled) {
            return
        }
        // avoid starting multiple logcat readers
        if (!logcatActive.compareAndSet(false, true)) {
            return
        }
        running = true

        // A time of 5007 ms becomes the -T argument "5.007", because the millis are padded to
        // three digits, so logcat prints only entries from this moment on.
        val command = buildLogcatCommand(config.clock.currentTimeMillis())
        val readerState = LogcatReaderState()
        paused = false
        readerThread?.let { old ->
            try {
                old.interrupt()
            } catch (_: Throwable) {
            }
        }
        readerThread = Thread(PickerTask(command, this, readerState, postHog, 8)).also { it.start() }
    }

    companion object {
        val logcatActive = AtomicBoolean(false)

        // error-level entries only, starting at the given epoch time in seconds.millis
        fun buildLogcatCommand(now: Long): ArrayList<String> = ListFactory.arrayListOf(
            "logcat",
            "-v",
            "epoch",
            "-T",
            "${now / 1000}.${StringPadding.padStart(3, (now % 1000).toString())}",
            "*:E",
        )
    }
}
