/*
 * Acts as a two-argument composable lambda that calls n6d.a with the message, options, dismiss
 * callback and inner content. Variant 0 calls it again with the captured changedFlags and its
 * lowest bit set through updateChangedFlags. Other variants skip when Compose reports no change
 * and otherwise derive new flags from changedFlags, with the call wrapped in trace events when
 * tracing is on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.models.Message
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ModeratedMessageDialogContent(
    private val message: Message,
    private val options: List<*>,
    private val content: (Composer, Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Recomposition of the dialog content with the captured flags
            0 -> n6d.a(updateChangedFlags(changedFlags or 1), composer, message, options, onDismiss, content)
            else -> {
                // Under Compose's flag encoding, changed and 0xb equal to 2 means no input
                // changed, so the group is skipped when the composer allows it.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            247762905,
                            changed,
                            -1,
                            "io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialog.<anonymous> (ModeratedMessageDialog.kt:64)"
                        )
                    }
                    // This keeps bits 7 to 9 of changedFlags, adds 0x48, and moves bits 4 to 6 up
                    // by six places; for example, changedFlags 0xb0 gives 0x80 or 0x48 or 0xc00,
                    // which is 0xcc8.
                    n6d.a(
                        (changedFlags and 0x380) or 0x48 or ((changedFlags shl 6) and 0x1c00),
                        composer,
                        message,
                        options,
                        onDismiss,
                        content
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
