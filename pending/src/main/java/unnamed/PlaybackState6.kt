/*
 * One state type whose behaviour depends on kind2. setPayload handles an incoming action, and
 * onTransition runs with the next state when a transition happens. Both work on state held by the
 * PlayerStateMachine host: the retry count, the heartbeat handler, the buffering and video-start
 * timers, the session, and two limiters. Several kinds pair up across the two methods. For
 * example, kind 2's setPayload posts a poller and starts the buffering timer, and its onTransition
 * removes heartbeat callbacks and stops that timer.
 */
package unnamed

/**
 * kind2 picks the branch in both methods. A kind with no branch in onTransition clears
 * host.session, and in setPayload it defers to the superclass.
 */
class PlaybackState6(id: String, val kind2: Int) : MultiRoleHelper(id) {
    override fun onTransition(
        host: PlayerStateMachine,
        tTime: Long,
        nextState: MultiRoleHelper
    ) {
        when (kind2) {
            0 -> {
                host.listeners.forEachListener(TimedTransition(host, tTime, 1))
            }

            1 -> {
                host.listeners.forEachListener(PlayerEventHandler2(host, 0))
            }

            2 -> {
                // Resetting the index means the next kind-2 payload posts its poller with
                // retryDelaysMs[0] again.
                host.retryCount = 0
                // Drops every pending heartbeat callback and message, including the PlaybackPoller
                // that setPayload posted for this kind.
                host.heartbeatHandler.removeCallbacksAndMessages(null)
                host.listeners.forEachListener(TimedTransition(host, tTime, 2))
                host.bufferingTimeoutTimer.stopTask()
            }

            3 -> {
                host.session = null
            }

            4 -> {
                host.listeners.forEachListener(TimedTransition(host, tTime, 3))
            }

            5 -> {
                host.listeners.forEachListener(TimedTransition(host, tTime, 4))
                host.heartbeatHandler.removeCallbacksAndMessages(null)
            }

            6 -> {
                val state = host.qualityChangeEventLimiter
                val listeners = host.listeners
                // Counts come from kind-6 setPayload calls. A size of 50 still reports normally,
                // while 51 or more reports the threshold error instead.
                if (state.size <= 50) {
                    listeners.forEachListener(PlayerEventHandler2(host, 1))
                } else {
                    val errorCode = PlayerErrorType.ANALYTICS_QUALITY_CHANGE_THRESHOLD_EXCEEDED.errorCode
                    listeners.forEachListener(
                        ActionInvoker(
                            host,
                            errorCode,
                            1
                        )
                    )
                }
            }

            7 -> {
                host.listeners.forEachListener(TimedTransition(host, tTime, 5))
            }

            8 -> {
                host.videoStartTimeoutTimer.stopTask()
                // tTime is added on every kind-8 transition, whatever the next state is.
                val newAccumulated = host.accumulatedTime + tTime
                host.accumulatedTime = newAccumulated

                if (nextState === StateFlags.activeState) {
                    // Only on entering the active state, a zero duration still counts as 1. For
                    // example, 100 plus a tTime of 0 gives 101.
                    if (tTime == 0L) {
                        host.accumulatedTime = newAccumulated + 1
                    }

                    // The counter is read and then zeroed before listeners run, so the event
                    // carries the old value and counting restarts from 0.
                    val captured = host.analytics.sessionCounter
                    host.analytics.sessionCounter = 0

                    host.listeners.forEachListener(TimedTransition(host, captured, 6))
                    host.isActive = true
                }
            }
            9 -> {
                host.listeners.forEachListener(ListContentLambda(host, this, 26))
            }

            else -> {
                host.session = null
            }
        }
    }

    override fun setPayload(
        target: PlayerStateMachine,
        action: Any?
    ) {
        when (kind2) {
            2 -> {
                // The poller delay is read from retryDelaysMs at retryCount, so retryCount must be
                // a valid index into that array or the lookup throws.
                val message = action as Void?
                target.heartbeatHandler.postDelayed(
                    PlaybackPoller(target, 1),
                    PlayerStateMachine.retryDelaysMs[target.retryCount].toLong()
                )
                target.bufferingTimeoutTimer.startTask()
            }
            3 -> {
                val errorCode2 = action as ErrorCode2?
                target.videoStartTimeoutTimer.stopTask()
                // A null error skips the limiter and goes straight to listeners.
                if (errorCode2 != null) {
                    val severity = errorCode2.severity
                    val code = errorCode2.code
                    val reportingLimiter = target.identicalErrorReportingLimiter
                    val currentKey = ErrorKey(code, severity)
                    // The same error is reported at most 5 times in a row
                    if (currentKey == reportingLimiter.data as ErrorKey?) {
                        // Each repeat of the stored key raises the count. The sixth identical key
                        // in a row gives 6 and is dropped.
                        val newCount = reportingLimiter.size + 1
                        reportingLimiter.size = newCount
                        if (newCount > 5) {
                            val logMsg = "ErrorCode $code with severity $severity already reported 5 times, not reporting this occurrence!"
                            val logLevel = LogConfig.level
                            val debugLevel = LogLevel.DEBUG
                            // Returning here skips the listener call, so this occurrence is not
                            // reported.
                            return
                        }
                    } else {
                        // A different key replaces the stored one and restarts at 1, so the limit
                        // applies only to back-to-back repeats.
                        reportingLimiter.data = currentKey
                        reportingLimiter.size = 1
                    }
                }
                target.listeners.forEachListener(ActionInvoker(target, errorCode2, 0))
            }
            5 -> {
                val message = action as Void?
                val reportingLimiter = target.identicalErrorReportingLimiter
                // Clears the identical-error history so the next error is counted from scratch.
                reportingLimiter.data = null
                reportingLimiter.size = 0
                // Kind 5's onTransition removes this poller if it runs before maxDurationMs
                // elapses.
                target.heartbeatHandler.postDelayed(
                    PlaybackPoller(target, 0),
                    target.maxDurationMs
                )
            }
            6 -> {
                val message = action as Void?
                val tracker = target.qualityChangeEventLimiter
                // This count is compared against 50 in kind 6's onTransition.
                tracker.size = tracker.size + 1

                // data must hold a DualModeHandler here, and the cast throws for anything else,
                // including null.
                val timer = tracker.data as DualModeHandler
                // Starting only when disabled means that repeated events do not restart a running
                // timer.
                if (!timer.enabled) {
                    timer.startTask()
                }
            }
            8 -> {
                // Starts the timer that kind 8's onTransition and kind 3's setPayload stop.
                val message = action as Void?
                target.videoStartTimeoutTimer.startTask()
            }
            10 -> {
                val message = action as Void?
                target.listeners.forEachListener(PlayerEventHandler2(target, 2))
            }
            else -> super.setPayload(target, action)
        }

    }
}
