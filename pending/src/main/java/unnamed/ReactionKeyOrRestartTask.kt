/*
 * One callable with two jobs, chosen by the constructor used. The reaction constructor computes a
 * hash-style key from a reaction, a flag and a message id. The controller constructor handles a
 * restart-or-stop press on a debug engagement session.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.getstream.chat.android.models.Reaction

/**
 * The primary constructor is private, so mode always matches the payload and extra types that the
 * casts in invoke expect.
 */
class ReactionKeyOrRestartTask private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val payload: Any?,
    private val extra: Any?,
) : () -> Any? {

    constructor(reaction: Reaction, flag: Boolean, messageId: String?) : this(0, flag, reaction, messageId)

    constructor(flag: Boolean, controller: EngagementOverlayController, isRestartPressed: MutableState<Boolean>) :
        this(1, flag, controller, isRestartPressed)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val reaction = payload as Reaction
                val messageId = extra as String?
                return HashCodeUtils.combine((reaction.hashCode() - 116857809) * 31, 31, flag) +
                    (messageId?.hashCode() ?: 0)
            }
            else -> {
                val engagement = (payload as EngagementOverlayController).engagement
                @Suppress("UNCHECKED_CAST")
                val isRestartPressed = extra as MutableState<Boolean>
                isRestartPressed.value = false
                // When flag is true the session restarts in place: its state is set to null and
                // the page script restarts it. Otherwise the session is stopped.
                if (flag) {
                    NudgeController.LOGGER.log(LazyEngagementValue.restartDebugSessionLabel)
                    engagement.stateFlow.update(null)
                    engagement.webBridge.runScript("globalThis.nudgeActions.restartDebugSession()", null)
                } else {
                    engagement.stopDebugSession()
                }
                return Unit
            }
        }
    }
}
