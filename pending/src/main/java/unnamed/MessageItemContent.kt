/*
 * Compose content lambda for a message row inside a Column. It works out whether the item changed,
 * then either calls MessageItemContents.centerContent with the item, the selection flag and the
 * five callbacks, or skips the group so the earlier output is reused. The changed bits follow
 * Compose's changed-flag convention.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class MessageItemContent(
    private val selected: Boolean,
    private val onClick: (Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit,
    private val onReactionClick: (Any?) -> Unit,
    private val onReplyClick: (Any?) -> Unit,
    private val onAvatarClick: (Any?) -> Unit,
) : (ColumnScope, MessageItem2, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, item: MessageItem2, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the item changed, so the content can be skipped when it did not
        if ((dirty and 0x30) == 0) {
            val itemChanged =
                if ((dirty and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)
            dirty = dirty or if (itemChanged) 32 else 16
        }
        // The body is skipped only when (dirty and 0x91) is exactly 144; with dirty=32 the masked
        // value is 0, so the content runs.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1665914152,
                    dirty,
                    -1,
                    "MVMessageItem.<anonymous> (MVMessageItem.kt:141)"
                )
            }
            MessageItemContents.centerContent(
                selected,
                item,
                onClick,
                onLongClick,
                onReactionClick,
                onReplyClick,
                onAvatarClick,
                composer,
                0x40 or (dirty and 0x70)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
