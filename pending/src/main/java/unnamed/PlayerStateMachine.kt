/*
 * Keeps the player's current state as a StateFlags value and moves between states only through
 * performTransition. That method checks a table of allowed moves, tells the outgoing state how
 * long it lasted via onTransition, hands the incoming state its payload, and then records it as
 * playerState. reportError and tryTransition are entry points built on top of it. reset clears
 * timers, limiters, analytics counters and ad tracking, and draws a new session id. init wires
 * both timeout timers to this machine and calls reset.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bitmovin.player.api.Player
import java.util.UUID

class PlayerStateMachine(
    val analytics: AnalyticsCollector,
    val bufferingTimeoutTimer: DualModeHandler,
    val qualityChangeEventLimiter: TypedHolder,
    val videoStartTimeoutTimer: DualModeHandler,
    val playerContext: ObjectWrapper,
    looper: Looper,
    val deviceInformationProvider: DeviceInformationProvider,
    val identicalErrorReportingLimiter: TypedHolder
) {
    var isActive = false
    var accumulatedTime = 0L

    val heartbeatHandler = Handler(looper)


    var session: PlayerError? = null
    var retryCount = 0
    var currentPosition = 0L
    var lastPosition = 0L
    var stateEnteredAt = 0L
    /**
     * Equal to the last entry of retryDelaysMs.
     */
    val maxDurationMs = 59700L


    var lastReportedTime = 0L
    val listeners = ListenerRegistry()

    var playerState: MultiRoleHelper = StateFlags.initial

    /**
     * The error state receives a new ApiError2 built from errorCode's five fields, not errorCode
     * itself.
     */
    fun reportError(timestamp: Long, errorCode: ApiError2) {
        val exception = ApiError2(
            errorCode.code,
            errorCode.message,
            errorCode.errorData,
            errorCode.extensions,
            errorCode.severity
        )

        performTransition(StateFlags.error, timestamp, exception)
    }

    /**
     * Both this.isActive and the isActive argument must be true, the limiter must hold at most 50
     * entries, and the state must be playing or paused; otherwise the early return skips the move
     * back at the end. The lambda runs in finally, so it runs whether or not the detour happened.
     * For example, from playing with both flags true and size 10, the machine goes playing to
     * qualityChange, runs lambda, then returns to playing with the same elapsedTime.
     */
    inline fun tryTransition(elapsedTime: Long, isActive: Boolean, lambda: () -> Unit) {
        val exitHandler = playerState

        try {
            if(!this.isActive){
                return
            }

            if(qualityChangeEventLimiter.size > 50){
                return
            }

            // Check state flags and active status
            if (exitHandler != StateFlags.playing && exitHandler != StateFlags.paused) {
                return
            }

            if (!isActive) {
                return
            }
            transitionTo(StateFlags.qualityChange, elapsedTime)
        } finally {
            lambda()
        }

        // Return to the state that was left for the quality change
        transitionTo(exitHandler, elapsedTime)
    }


    fun reset(){
        heartbeatHandler.removeCallbacksAndMessages(null as Object?)

        this.retryCount = 0

        heartbeatHandler.removeCallbacksAndMessages(null as Object?)

        this.videoStartTimeoutTimer.stopTask()
        this.bufferingTimeoutTimer.stopTask()
        (this.qualityChangeEventLimiter.data as DualModeHandler).stopTask()

        val errorLimiter = this.qualityChangeEventLimiter
        errorLimiter.size = 0


        val analyticsEventCounter = analytics.licenseFeatures
        // The lock on licenseFeatures is taken before each tracker's own lock, so the inner lists
        // are cleared while no item can be added or removed.
        synchronized(analyticsEventCounter){
            for (manager in analyticsEventCounter.items) {
                synchronized(manager.httpRequestTracker.lock) {
                    manager.httpRequestTracker.entries.clear()
                }

                manager.eventCounter = 0L
            }
        }

        analytics.playerAdapter?.let { adapter ->
            adapter.pendingRequest = null
            adapter.sequence = 0
            adapter.lastError = null
            adapter.isReady = false

            val eventIdentifier = adapter.ssaiTracker
            eventIdentifier.adState = SsaiAdState.NOT_ACTIVE
            eventIdentifier.adBreakPosition = -1
        }

        val eventIdentifierProvider = analytics.sequenceProvider
        synchronized(eventIdentifierProvider) {
            eventIdentifierProvider.counter = 0
            // Counter and session id change under one lock, so a reader never sees a zero counter
            // paired with the old id.
            eventIdentifierProvider.sessionId = UUID.randomUUID().toString()
        }


        val reportingLimiter = identicalErrorReportingLimiter
        reportingLimiter.data = null
        reportingLimiter.size = 0
        session = null
        isActive = false
        accumulatedTime = 0L
    }

    /**
     * Each timer gets its own TimerCallbackAdapter, tagged 0 for buffering and 1 for video start.
     * playerState is captured before reset and written back after it.
     */
    init {
        val previousState: MultiRoleHelper = playerState

        val bufferingTimeoutTimerPrimary = bufferingTimeoutTimer.primary
        bufferingTimeoutTimerPrimary.addListener(listener = TimerCallbackAdapter(this, 0))

        val videoStartTimeoutTimerPrimary = videoStartTimeoutTimer.primary
        videoStartTimeoutTimerPrimary.addListener(listener = TimerCallbackAdapter(this, 1))

        reset()
        playerState = previousState
    }

    /**
     * Same as performTransition with a null payload; the destination state receives null through
     * setPayload.
     */
    @Synchronized
    fun transitionTo(destinationPlayerState: MultiRoleHelper, timestamp: Long) {
        performTransition(destinationPlayerState, timestamp, null)
    }

    @Synchronized
    fun performTransition(
        destinationPlayerState: MultiRoleHelper,
        timestamp: Long,
        payload: Any?
    ) {
        // Only allowed transitions proceed; the exited state accepts none
        if (destinationPlayerState != playerState) {
            // Moving to the current state does nothing. From exited nothing is allowed; from
            // exclusive only error or exclusiveEnd; from initial only error, startup or exclusive;
            // from startup only initial, error, exited, playing or exclusive. Any other state may
            // move anywhere. Rejected moves are dropped silently, so initial to playing leaves the
            // state unchanged, while startup to playing proceeds.
            if (playerState != StateFlags.exited && (playerState != StateFlags.exclusive || (destinationPlayerState == StateFlags.error) || (destinationPlayerState == StateFlags.exclusiveEnd)) && ((playerState != StateFlags.initial || (destinationPlayerState == StateFlags.error) || (destinationPlayerState == StateFlags.startup) || (destinationPlayerState == StateFlags.exclusive)) && (playerState != StateFlags.startup || (destinationPlayerState == StateFlags.initial) || (destinationPlayerState == StateFlags.error) || (destinationPlayerState == StateFlags.exited) || (destinationPlayerState == StateFlags.playing) || (destinationPlayerState == StateFlags.exclusive)))) {
                // Durations come from the monotonic clock; the timestamp argument only sets the
                // reported position.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                currentPosition = timestamp

                val message = "Transitioning from " + playerState + " to " + destinationPlayerState

                val enterDuration = elapsedRealtime - this@PlayerStateMachine.stateEnteredAt
                // The old state is notified while playerState still points to it, so it sees the
                // machine as it was. If the state was entered at 10000 ms and now is 12500 ms, it
                // receives 2500.
                playerState.onTransition(this@PlayerStateMachine, enterDuration, destinationPlayerState)

                stateEnteredAt = elapsedRealtime
                lastPosition = currentPosition
                // setPayload runs before playerState is reassigned, so the new state gets its
                // payload before the machine reports it as current.
                destinationPlayerState.setPayload(this@PlayerStateMachine, payload)
                playerState = destinationPlayerState
            }
        }
    }

    companion object {
        @JvmField
        val retryDelaysMs = arrayOf(3000, 5000, 10000, 30000, 59700)

        @JvmStatic
        fun updatePosition(playerStateMachine: PlayerStateMachine){
            val timestamp = SystemClock.elapsedRealtime()

            val player = playerStateMachine.playerContext.target as Player
            playerStateMachine.currentPosition = DeviceUtils2.secondsToMillis(player.currentTime)

            playerStateMachine.listeners.forEachListener(TimedTransition(playerStateMachine, timestamp, 0))
            playerStateMachine.stateEnteredAt = timestamp
            playerStateMachine.lastPosition = playerStateMachine.currentPosition
        }
    }
}
