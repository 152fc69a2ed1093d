/*
 * Polls playback by re-posting itself on the state machine's heartbeatHandler. With type 0, a
 * playing Player updates the position and reschedules after maxDurationMs. On API 30+ Fire TV
 * devices it first compares the current time with lastReportedTime and treats a playhead that has
 * not moved as a stop. A player that is not playing moves to ACTIVE_STOPPED or STOPPED, depending
 * on isActive, and is not rescheduled. Any other type updates the position and reschedules with a
 * delay taken from retryDelaysMs.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.bitmovin.player.api.Player
import kotlin.math.min

class PlaybackPoller(
    val stateMachine: PlayerStateMachine,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val player = stateMachine.playerContext.target as Player
                if (player.isPlaying) {
                    val deviceInformation = stateMachine.deviceInformationProvider
                    if (Build.VERSION.SDK_INT >= 30) {
                        val packageManager = (deviceInformation.context as Context).packageManager
                        // A Fire TV either reports the feature or is an Amazon device whose model starts with "KF"
                        val isFireTv =
                            packageManager.hasSystemFeature("amazon.hardware.fire_tv") ||
                                ("Amazon".equals(Build.MANUFACTURER, ignoreCase = true) &&
                                    Build.MODEL?.startsWith("KF", ignoreCase = true) == true)
                        if (isFireTv) {
                            val position = PlaybackTime.fromSeconds(player.currentTime)
                            // Compares this poll's position with the previous one, and the finally
                            // block stores this position so the next poll compares against it.
                            val unchanged =
                                try {
                                    position == stateMachine.lastReportedTime
                                } finally {
                                    stateMachine.lastReportedTime = position
                                }
                            if (unchanged) {
                                // The playhead has not moved since the last poll
                                val currentPosition = PlaybackTime.fromSeconds(player.currentTime)
                                // Both returns skip the postDelayed below, so polling ends once
                                // the playhead is seen as stopped.
                                if (stateMachine.isActive) {
                                    stateMachine.transitionTo(StateFlags.ACTIVE_STOPPED, currentPosition)
                                    return
                                }
                                stateMachine.transitionTo(StateFlags.STOPPED, currentPosition)
                                return
                            }
                        }
                        stateMachine.updatePosition()
                    } else {
                        stateMachine.updatePosition()
                    }
                    stateMachine.heartbeatHandler.postDelayed(this, stateMachine.maxDurationMs)
                } else {
                    val position = PlaybackTime.fromSeconds(player.currentTime)
                    if (stateMachine.isActive) {
                        stateMachine.transitionTo(StateFlags.ACTIVE_STOPPED, position)
                    } else {
                        stateMachine.transitionTo(StateFlags.STOPPED, position)
                    }
                }
            }
            else -> {
                stateMachine.updatePosition()
                // retryCount is capped at 4, so retryDelaysMs is read at index 1 to 4. Starting
                // from 0, the first retry uses index 1, and every retry after the fourth reuses
                // index 4.
                val retryCount = min(stateMachine.retryCount + 1, 4)
                stateMachine.retryCount = retryCount
                stateMachine.heartbeatHandler.postDelayed(this, PlayerStateMachine.retryDelaysMs[retryCount].toLong())
            }
        }
    }
}
