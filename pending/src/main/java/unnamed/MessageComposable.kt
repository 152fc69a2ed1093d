/*
 * Renders a message composer inside a column. The message display flags and the five callbacks are
 * captured once, and the composer state is supplied on each call. It uses the Compose `changed`
 * bitmask to decide whether to call MessageComposerOptions.Content or skip the group.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

class MessageComposable(
    val status: FriendStatus,
    val showTimestamp: Boolean,
    val showName: Boolean,
    val showAvatar: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onReply: () -> Unit,
    val onReact: () -> Unit,
    val onRetry: () -> Unit
) : (ColumnScope, MessageComposerState, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, messageComposerState: MessageComposerState, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x30 carry the state argument's change status from the caller. When both bits are
        // clear, the composer is asked: changedInstance if 0x40 is set, otherwise changed. The
        // answer is stored as 32 for changed or 16 for unchanged.
        if ((dirty and 0x30) == 0) {
            val stateChanged = if ((dirty and 0x40) == 0) {
                composer.changed(messageComposerState)
            } else {
                composer.changedInstance(messageComposerState)
            }
            dirty = dirty or (if (stateChanged) 32 else 16)
        }
        // The first argument is false only when bits 16 and 128 are set and bit 1 is clear. The
        // else branch reuses the previous output.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1368602676,
                    dirty,
                    -1,
                    "com.obdavex.connections.features.chat.customviews.message.MVMessageComposer.<anonymous> (MVMessageComposer.kt:150)"
                )
            }
            // Moves the state's change bits down three places into Content's first-parameter slot
            // and adds 8. For example, a dirty value of 32 gives (32 >> 3) & 0xe = 4, so 12 is
            // passed.
            val contentChanged = 8 or ((dirty shr 3) and 0xe)
            MessageComposerOptions.Content(
                messageComposerState,
                status,
                showTimestamp,
                showName,
                showAvatar,
                onClick,
                onLongClick,
                onReply,
                onReact,
                onRetry,
                composer,
                contentChanged
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
