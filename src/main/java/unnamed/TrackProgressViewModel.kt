/*
 * Tracks how long a resource has been used in one session and reports it through
 * TrackResourceRepository. startSession must run first. Signals then move a small state machine
 * through IDLE, TRACKING and COMPLETED. Elapsed time is built from paused segments plus the
 * running one, both read from the injected Clock. While TRACKING, a self-rescheduling coroutine
 * sends periodic reports. Terminal signals cancel it and send one final report.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import java.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TrackProgressState.COMPLETED
import unnamed.TrackProgressState.IDLE
import unnamed.TrackProgressState.TRACKING

@HiltViewModel
class TrackProgressViewModel
@Inject
constructor(
    @get:VisibleForTesting internal val trackProgressDataSource: TrackResourceRepository,
    @get:VisibleForTesting internal val ioDispatcher: CoroutineDispatcher,
    @get:VisibleForTesting internal val timeProvider: Clock,
    private val observabilityManager: PlayerTelemetry,
) : ViewModel() {
    // The false guard on active keeps the first startSession from reading resourceId, which is
    // lateinit.
    @get:VisibleForTesting internal var active = false
    private var sessionId: String? = null
    private lateinit var resourceId: String
    private var startedAt: String? = null
    private var sequence = 0

    /** Wall-clock time accumulated so far (ms) across all resume/pause cycles. */
    private var accumulatedMillis = 0L

    @get:VisibleForTesting internal var state = IDLE

    /** [System.currentTimeMillis] when the current elapsed segment started, or 0 if paused. */
    private var resumedAtMillis = 0L

    /** Handle to the active scheduler Job so it can be cancelled. */
    private var tickJob: Job? = null

    /**
     * Delays (ms) before each report. Once exhausted, fall back to [maxDelay].
     */
    private val delays = longArrayOf(1_000, 2_000, 2_000, 5_000, 5_000)
    // Reports are spaced 1s, 2s, 2s, 5s, 5s, then every 15s. Counted from the first resume, they
    // arrive at 1s, 3s, 5s, 10s, 15s, 30s, 45s and so on.
    private val maxDelay = 15_000L

    /** Opens a new tracking session for [resourceId]. */
    fun startSession(resourceId: String) {
        // Already tracking the same resource — skip duplicate call.
        if (active && this.resourceId == resourceId) return

        // Close any previous open session before starting the new one.
        tickJob?.cancel()
        tickJob = null

        sessionId = UUID.randomUUID().toString()
        this.resourceId = resourceId
        startedAt = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
        sequence = 0
        accumulatedMillis = 0L
        resumedAtMillis = 0L
        // A new session waits in IDLE, so timing and reports begin only at the first ResumeSignal.
        state = IDLE
        active = true
    }

    fun onSignal(signal: TrackProgressSignal) {
        when (signal) {
            is ResumeSignal -> {
                if (!active) return
                when (state) {
                    IDLE -> {
                        resumedAtMillis = timeProvider.millis()
                        scheduleNextReport(0)
                        state = TRACKING
                    }

                    // In TRACKING, a zero resumedAtMillis means paused, so this restarts the
                    // clock. The scheduler kept running through the pause and is not started
                    // again.
                    TRACKING ->
                        if (resumedAtMillis == 0L) {
                            resumedAtMillis = timeProvider.millis()
                        }

                    COMPLETED -> Unit
                }
            }

            is PauseSignal -> {
                if (state != TRACKING) return
                // State stays TRACKING and tickJob keeps firing, so reports during a pause repeat
                // the frozen elapsed time.
                accumulateElapsed()
                // Pausing only accumulates elapsed time.
            }

            is ResetSignal -> {
                if (state != TRACKING) return
                accumulateElapsed()
                tickJob?.cancel()
                tickJob = null
                if (active) sendProgress(isCompleted = false, immediate = true)
                // Accumulated time is kept, so a later resume continues the total while the
                // schedule restarts at the 1s delay.
                state = IDLE
            }

            is SkipSignal -> {
                // Skip and Complete both send from IDLE or TRACKING and then end in COMPLETED.
                // Only isCompleted differs between them.
                if (state == COMPLETED) return
                accumulateElapsed()
                tickJob?.cancel()
                tickJob = null
                if (active) sendProgress(isCompleted = false, immediate = true)
                state = COMPLETED
            }

            is CompleteSignal -> {
                if (state == COMPLETED) return
                accumulateElapsed()
                tickJob?.cancel()
                tickJob = null
                if (active) sendProgress(isCompleted = true, immediate = true)
                state = COMPLETED
            }

            is StopSignal -> {
                if (state != TRACKING) return
                accumulateElapsed()
                tickJob?.cancel()
                tickJob = null
                // No flush on stop.
                state = IDLE
            }
        }
    }

    /** Adds the running segment to [accumulatedMillis] and marks the timer as paused. */
    fun accumulateElapsed() {
        if (resumedAtMillis > 0L) {
            // Example: resumed at 10_000, now 25_000, with 3_000 already stored, gives 18_000.
            accumulatedMillis = timeProvider.millis() - resumedAtMillis + accumulatedMillis
            resumedAtMillis = 0L
        }
    }

    /** Stops the scheduler and reports the current progress of an unfinished session. */
    fun flushProgress() {
        // Does nothing before startSession or after completion, so a completed session is never
        // reported twice.
        if (active && state != COMPLETED) {
            accumulateElapsed()
            tickJob?.cancel()
            tickJob = null
            sendProgress(isCompleted = false, immediate = true)
            state = IDLE
        }
    }

    fun sendProgress(isCompleted: Boolean, immediate: Boolean) {
        // Integer division truncates, so 18_999 ms is reported as 18 seconds.
        val elapsedSeconds = (getElapsedMillis() / 1000).toInt()
        // The sequence number is taken on the calling thread before launch, so reports carry
        // increasing numbers in the order they were requested.
        val seq = ++sequence
        // NonCancellable becomes the coroutine's parent job. Cancelling viewModelScope then does
        // not stop an immediate report.
        val context = if (immediate) ioDispatcher + NonCancellable else ioDispatcher
        viewModelScope.launch(context) {
            trackProgressDataSource.trackProgress(sessionId, resourceId, startedAt, elapsedSeconds, isCompleted, seq)
        }
    }

    /** Total elapsed time (ms), including the running segment. */
    fun getElapsedMillis(): Long {
        if (resumedAtMillis > 0L) {
            // Same sum as accumulateElapsed, but without changing any state.
            return timeProvider.millis() - resumedAtMillis + accumulatedMillis
        }
        return accumulatedMillis
    }

    fun scheduleNextReport(index: Int) {
        val delayMillis = if (index < delays.size) delays[index] else maxDelay
        tickJob = viewModelScope.launch {
            delay(delayMillis)
            sendProgress(isCompleted = false, immediate = false)
            // The recursive call replaces tickJob with the new coroutine, so cancelling tickJob
            // always stops the latest link in the chain.
            scheduleNextReport(index + 1)
        }
    }
}
