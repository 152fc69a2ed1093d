/*
 * Runs one of three suspend actions against target, chosen by _arity: updating a recorder
 * session's duration, passing time to a listener, or seeking and preparing a player obtained from
 * a provider. time carries the value for the first two actions, while the third takes its position
 * from the call argument.
 */
package unnamed

import androidx.media3.common.Player

class PlayerSuspendLambda(
    val _arity: Int,
    var time: Long,
    val target: Any?,
) : suspend (Any?) -> Unit {

    /**
     * This selects the seek branch, because 2 falls through to else; time stays 0 and is not used
     * there.
     */
    constructor(provider: () -> Player?) : this(2, 0L, provider)

    override suspend fun invoke(arg: Any?) {
        when (_arity) {
            0 -> {
                val sub = target as RecorderSession
                val recorderState = sub.recorderState
                val state: Printable = recorderState.value
                val logger = sub.logger
                val duration = time
                val validator = logger.validator
                val priority = LogPriority.VERBOSE
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[onRecorderDurationChanged] duration: $duration, state: $state", null)
                }
                if (state is RecordingState) {
                    // Only a RecordingState gets the new duration; toInt keeps the low 32 bits of
                    // the Long.
                    recorderState.value = state.copy(duration = duration.toInt())
                }
            }
            1 -> {
                val listener = target as ActionDispatcher5
                listener.invoke(time)
            }
            else -> {
                val position = (arg as Number).toLong()
                val player =
                    run {
                        val provider = target as () -> Player?
                        provider()
                    }
                if (player != null) {
                    player.seekTo(position)
                }
                // The provider is called again before prepare, so a null at either call skips only
                // that step.
                val player2 =
                    run {
                        val provider = target as () -> Player?
                        provider()
                    }
                if (player2 != null) {
                    player2.prepare()
                }
            }
        }
    }
}
