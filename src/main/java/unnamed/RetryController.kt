/*
 * Retries playback after network-type player errors. onPlayerError starts a single coroutine loop
 * that keeps calling retryAction with the saved position, waiting between attempts, until the
 * player leaves idle or a timer reaches its limit. Two ThresholdTimer instances measure online
 * retrying and offline waiting apart, pausing one while the other runs, and reaching either limit
 * calls onExhausted. reset cancels the loop and clears the timers and position, and the loop also
 * clears them itself when it ends.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetryController(
    private val scope: CoroutineScope,
    private val retryAction: suspend (Long) -> Unit,
    private val isIdle: () -> Boolean,
    private val isOnline: () -> Boolean,
    private val onExhausted: () -> Unit,
    val positionProvider: (() -> Long)?,
    private val retryDispatcherOptional: CoroutineDispatcher?
) {
    private val retryBackoff = ThresholdTimer(3)
    private val offlineBackoff = ThresholdTimer(2)
    private var retryJob: Job? = null
    private var scopeInUse: CoroutineScope? = null

    private var resumePosition: Long = 0

    /**
     * Builds the retry steps from a Player supplier: a retry seeks to the saved position and
     * prepares again, and with no player isIdle is false and the position is 0.
     */
    constructor(
        mainDispatcher: CoroutineDispatcher,
        player: () -> Player?,
        isOnline: () -> Boolean,
        onExhausted: () -> Unit
    ) : this(
        scope = CoroutineScope(mainDispatcher),
        retryAction = { position ->
            player()?.run {
                seekTo(position)
                prepare()
            }
        },
        isIdle = { player()?.playbackState == Player.STATE_IDLE },
        isOnline = isOnline,
        onExhausted = onExhausted,
        positionProvider = { player()?.currentPosition ?: 0L },
        retryDispatcherOptional = mainDispatcher
    )

    fun onPlayerError(error: PlaybackException) {
        // Only the three listed I/O codes start retrying; any other code calls onExhausted at
        // once.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                // A second error while a loop is still running starts no new loop.
                if (retryJob?.isActive == true) return
                // The position is captured only on the first error of a sequence; 0 counts as not
                // captured, so it is read again on later errors.
                if (resumePosition == 0L) resumePosition = positionProvider?.invoke() ?: 0L
                val retryScope = if (retryDispatcherOptional != null) {
                    val dispatcherScope = CoroutineScope(retryDispatcherOptional)
                    // Kept so that reset can cancel this scope and every coroutine launched in it.
                    scopeInUse = dispatcherScope
                    dispatcherScope
                } else {
                    scope
                }
                retryJob = retryScope.launch { retryLoop() }
            }
            else -> onExhausted()
        }
    }

    fun reset() {
        retryJob?.cancel()
        scopeInUse?.let { it.cancel() }
        retryJob = null
        scopeInUse = null
        resetState()
    }

    private suspend fun retryLoop() {
        while (true) {
            if (!isOnline()) {
                retryBackoff.pause()
                if (!offlineBackoff.running) {
                    offlineBackoff.startMark = offlineBackoff.timeSource()
                    offlineBackoff.running = true
                }
                // Offline waiting is checked every 2000 ms; once offlineBackoff reports its
                // interval reached, the loop stops and reports exhaustion.
                if (offlineBackoff.hasReachedInterval()) break
                delay(OFFLINE_LOOP_RETRY_LIMIT_MILLIS)
                continue
            }
            offlineBackoff.pause()
            if (!retryBackoff.running) {
                retryBackoff.startMark = retryBackoff.timeSource()
                retryBackoff.running = true
            }
            if (retryBackoff.hasReachedInterval()) break
            retryAction(resumePosition)
            // Each attempt is given 3000 ms before the idle check, so attempts start at least 3000
            // ms apart.
            delay(RETRY_LOOP_RETRY_LIMIT_MILLIS)
            // The player left the idle state, so the retry worked.
            if (!isIdle()) {
                resetState()
                return
            }
        }
        resetState()
        onExhausted()
    }

    private fun resetState() {
        retryBackoff.accumulatedMillis = 0L
        retryBackoff.startMark = 0L
        retryBackoff.running = false
        offlineBackoff.accumulatedMillis = 0L
        offlineBackoff.startMark = 0L
        offlineBackoff.running = false
        resumePosition = 0
    }

    private companion object {
        const val RETRY_LOOP_RETRY_LIMIT_MILLIS = 3000L
        const val OFFLINE_LOOP_RETRY_LIMIT_MILLIS = 2000L
    }
}
